/*
 * Drives a three-step login screen: a username step, a password step, and a final step reached
 * after a password reset request. currentStep indexes into steps. start() must run first, because
 * it builds the step list and subscribes to the view's request trigger. Clicks then move
 * currentStep, and every move goes through showStep, so only the current step's validation stream
 * toggles the forward button. The user check, login and reset requests are held in
 * userSubscription; success advances a step or calls the subclass through onStepAction, and
 * failure goes to onLoginError. refreshSession logs the stored account out locally and on the
 * server, then resets related state.
 */
package com.valsatix.ui.login;

import android.accounts.Account;
import android.os.Bundle;

import com.valsatix.Roles;
import com.valsatix.data.api.model.request.password.PasswordResetRequest;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.api.model.response.login.UserInfo;
import com.valsatix.data.api.model.response.user.UserProfile;
import com.valsatix.data.api.model.response.verification.Verification;
import com.valsatix.data.api.rx.ApiException;
import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.faculty.R;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoginPresenter implements LoginPresenter {

	final LoginView view;
	final ErrorMessages errorMapper;

	/**
	 * Built by start() as exactly three steps with types 0, 1 and 2. currentStep indexes it and
	 * stays within 0..2: back throws at 0, forward only goes from 0 to 1, and forgotPassword jumps
	 * to 2.
	 */
	List<BaseLoginPresenter.LoginStep> steps;
	/**
	 * Subscription to the shown step's validation stream. It is replaced on every showStep, so an
	 * earlier step's check can no longer toggle the forward button.
	 */
	rx.Subscription stepSubscription;
	int currentStep;

	rx.Subscription requestSubscription;
	private final LoginService apiService;
	private final SchedulerProvider tokenManager;
	private final AccountManager accountManager;
	private final SchedulerTransformers ioScheduler;
	private final PushManager reporter;
	private final AccountTypeResolver errorProvider;
	private final ApiHolder logoutService;
	private final UnitManager sessionStore;
	private final FeedNotificationDismisser mainNavigator;
	private final PreferenceStore analyticsTracker;

	/**
	 * Set from saved state, from the logged-in account, or from the checkUser response. It is used
	 * for the non-skip login, for the stored Account name and for the password reset request.
	 */
	String username;
	/**
	 * The current user check, login or reset request. onForwardClicked cancels the previous one
	 * before starting another, and destroy cancels it.
	 */
	rx.Subscription userSubscription;

	/**
	 * True when the presenter opened on the password step for the stored account. It is cleared
	 * when the user goes back from that step.
	 */
	private boolean skipUsername;

	protected abstract void onStepAction(int step);

	public BaseLoginPresenter(LoginView view, LoginService apiService, SchedulerProvider tokenManager, ErrorMessages errorMapper, AccountManager accountManager, SchedulerTransformers ioScheduler, PushManager reporter, AccountTypeResolver errorProvider, ApiHolder logoutService, FeedNotificationDismisser mainNavigator, UnitManager sessionStore, PreferenceStore analyticsTracker) {
		this.view = view;
		this.apiService = apiService;
		this.tokenManager = tokenManager;
		this.errorMapper = errorMapper;
		this.accountManager = accountManager;
		this.ioScheduler = ioScheduler;
		this.reporter = reporter;
		this.errorProvider = errorProvider;
		this.logoutService = logoutService;
		this.mainNavigator = mainNavigator;
		this.sessionStore = sessionStore;
		this.analyticsTracker = analyticsTracker;
	}

	@Override
	public final void start(List<rx.Observable<Boolean>> stepChecks, rx.Observable<Void> requestTrigger, Bundle state, boolean skipUsername, boolean triggerLogout) {
		this.skipUsername = skipUsername;
		currentStep = 0;
		steps = new ArrayList<>();
		steps.add(new LoginStep(0, false, true, stepChecks.get(0)));
		// steps.size() is 1 at this point, so this reads stepChecks.get(1).
		steps.add(new LoginStep(1, true, true, stepChecks.get(steps.size())));
		steps.add(new LoginStep(2, true, false, null));

		if (skipUsername) currentStep = 1;

		if (state != null) {
			username = state.getString("USERNAME_BUNDLE_KEY");
			if (!StringUtils.isEmpty(username) && steps.get(currentStep).type == 0) {
				view.setUsername(currentStep, username);
			}
		}

		// Falls back to the logged-in account's name when nothing usable was restored from state.
		if (StringUtils.isEmpty(username) && accountManager.isLoggedIn()) {
			username = accountManager.currentAccount.name;
		}

		// Each trigger emission re-shows the current step in the view without changing
		// currentStep.
		requestSubscription = requestTrigger.compose(ioScheduler.observableTransformer)
		                                    .subscribe((rx.functions.Action1<Void>) this::showCurrentStep);
		// Renders the opening step and subscribes its validation before any logout work from
		// triggerLogout starts.
		showStep(false);

		if (triggerLogout) {
			refreshSession();
		}
	}

	private void showCurrentStep(Void ignored) {
		view.showStep(currentStep);
	}

	@Override
	public final void saveState(Bundle outState) {
		outState.putString("USERNAME_BUNDLE_KEY", username);
	}

	@Override
	public final void destroy() {
		// Cancels the in-flight request and stops reacting to requestTrigger.
		SubscriptionUtils.unsubscribeQuietly(userSubscription);
		SubscriptionUtils.unsubscribeQuietly(requestSubscription);
	}

	final void showStep(boolean showBack) {
		// A step with a null check, such as the final step, creates no new subscription, so the
		// forward button keeps its last state.
		SubscriptionUtils.unsubscribeQuietly(stepSubscription);

		BaseLoginPresenter.LoginStep step = steps.get(currentStep);
		subscribeToStepCheck(step.validation);

		// showBack is passed as goToStep's second argument; start passes false for the first
		// render, and later moves pass true.
		view.goToStep(currentStep, showBack);
		view.setBackVisible(step.hasBackButton);
		view.setNextVisible(step.hasNextButton);
	}

	private void subscribeToStepCheck(rx.Observable<Boolean> check) {
		if (check != null) {
			stepSubscription = check.subscribe(this::applyCheck);
		}
	}

	private void applyCheck(Boolean valid) {
		if (valid) {
			view.enableForward();
		} else {
			view.disableForward();
		}
	}

	@Override
	public final void onBackClicked() {
		if (currentStep == 0) throw new IllegalStateException("cannot move back");

		// Leaving the password step of a skipped-username login clears skipUsername and runs
		// refreshSession, so the stored account is logged out before the username step shows
		// again.
		if (isPasswordStep()) {
			skipUsername = false;
			refreshSession();
		}

		view.setInputEnabled(true);
		currentStep--;
		showStep(true);
	}

	@Override
	public final void onForwardClicked() {
		BaseLoginPresenter.LoginStep step = steps.get(currentStep);

		// Locks the view and hides the back button while a request runs. The step-0 success path
		// or onLoginError re-enables input and re-renders the step.
		view.setLoading(true);
		view.setInputEnabled(false);
		view.disableForward();
		view.showStep(currentStep);

		if (step.hasBackButton) view.hideBackButton();

		// Only one request runs at a time. A type-2 step matches neither branch below and starts
		// nothing.
		SubscriptionUtils.unsubscribeQuietly(userSubscription);
		if (step.type == 0) {
			String input = view.getInputAt(currentStep);
			if (StringUtils.isEmpty(input)) {
				// An empty username throws IllegalArgumentException instead of sending a request.
				throw new IllegalArgumentException("username is empty");
			}
			userSubscription = apiService.api.checkUser(input)
			                                 .compose(ioScheduler.singleTransformer)
			                                 .subscribe(new rx.SingleSubscriber<UserProfile>() {
				                                 @Override
				                                 public void onSuccess(UserProfile user) {
					                                 // The server's username replaces the typed input, so
					                                 // the later login and reset calls use it.
					                                 username = user.username;
					                                 if (StringUtils.isEmpty(username)) {
						                                 throw new IllegalStateException("received null username for user with id: " + user.id);
					                                 }

					                                 view.setLoading(false);
					                                 view.setInputEnabled(true);
					                                 currentStep++;
					                                 showStep(true);
				                                 }

				                                 @Override
				                                 public void onError(Throwable e) {
					                                 onLoginError(e);
				                                 }
			                                 });
		} else if (step.type == 1) {
			// With skipUsername the name comes from the stored account and only tokens are saved.
			// Otherwise a full account is stored, its type verified and push registration done
			// before onRetry.
			if (skipUsername) {
				// saveTokens runs before onTokensSaved. If it throws, the Single fails and
				// onLoginError runs instead of onRetry.
				userSubscription =
						apiService.login(accountManager.currentAccount.name, view.getInputAt(currentStep))
						          .doOnSuccess(this::saveTokens)
						          .doOnSuccess(this::onTokensSaved)
						          .compose(ioScheduler.singleTransformer)
						          .subscribe(new rx.SingleSubscriber<LoginResponse>() {
							          @Override
							          public void onError(Throwable e) {
								          onLoginError(e);
							          }

							          @Override
							          public void onSuccess(LoginResponse loginResponse) {
								          onRetry();
							          }
						          });
			} else {

				// Order matters here: storeAccount must run before verifyAccountType, which reads
				// the user data just saved. An error at any stage skips the later stages and
				// reaches onLoginError.
				apiService.login(username, view.getInputAt(currentStep))
				          .doOnSuccess(this::storeAccount)
				          .flatMapCompletable(this::verifyAccountType)
				          .andThen(reporter.registerWithRetry())
				          .doOnCompleted(this::clearCredentialsDismissed)
				          .compose(ioScheduler.completableTransformer)
				          .subscribe(new rx.CompletableSubscriber() {
					          @Override
					          public void onCompleted() {
						          onRetry();
					          }

					          @Override
					          public void onError(Throwable e) {
						          onLoginError(e);
					          }

					          @Override
					          public void onSubscribe(rx.Subscription m) {
						          // Completable.subscribe gives no subscription back here, so it
						          // is captured in onSubscribe for destroy and the next forward
						          // click to cancel.
						          userSubscription = m;
					          }
				          });
			}
		}
	}

	@Override
	public final boolean handleActivityResult(int requestCode) {
		// Only request code 0 is handled; any other code returns false for the caller to process.
		if (requestCode == 0) {
			view.onBackRequested();
			return true;
		}
		return false;
	}

	@Override
	public final boolean handleBackPressed() {
		BaseLoginPresenter.LoginStep step = steps.get(currentStep);
		// Back is consumed only when the step shows a back button and is not the skipped-username
		// password step. Example: with skipUsername true and currentStep 1 this returns false,
		// while from currentStep 2 it moves back to step 1.
		if (step.hasBackButton && !isPasswordStep()) {
			onBackClicked();
			return true;
		}
		return false;
	}

	@Override
	public final void forgotPassword() {
		view.setLoading(true);
		view.setInputEnabled(false);
		// Jumps straight to the first type-2 step, which is index 2 as built by start. That step
		// has no validation and its next button is hidden.
		currentStep = com.github.simonpercic.collectionhelper.CollectionHelper.firstIndexOf(steps, BaseLoginPresenter::isFinalStep);
		view.showStep(currentStep);
		showStep(true);
		// Back is hidden while the request runs and shown again on success or on the 603 branch.
		view.hideBackButton();

		String name = username;
		// An empty username throws IllegalStateException after the view already shows loading on
		// the final step.
		if (StringUtils.isEmpty(name)) {
			throw new IllegalStateException("Username is empty");
		}
		userSubscription = apiService.api.resetPassword(new PasswordResetRequest(name))
		                             .compose(ioScheduler.singleTransformer)
		                             .subscribe(new rx.SingleSubscriber<Verification>() {
			                             @Override
			                             public void onSuccess(Verification verification) {
				                             view.setLoading(false);
				                             view.setBackVisible(true);

				                             // Any sentOver value other than "sms", including
				                             // null, picks the email message.
				                             if ("sms".equals(verification.sentOver)) {
					                             view.showMessage(0, R.string.forgotten_password_sent_sms);
				                             } else {
					                             view.showMessage(0, R.string.forgotten_password_sent_email);
				                             }
			                             }

			                             @Override
			                             public void onError(Throwable e) {
				                             if (e instanceof ApiException) {
					                             final ApiException ex = (ApiException) e;
					                             // Only an ApiException of type 1 whose error code is
					                             // 603 gets the missing-data message. Every other
					                             // failure goes through onLoginError, which
					                             // re-renders step 2 with the mapped error.
					                             if (ex.type == 1) {
						                             if (ex.error.error.code == 603) {
							                             view.setLoading(false);
							                             view.setBackVisible(true);
							                             view.showMessage(R.string.forgotten_password_missing_data_title, R.string.forgotten_password_missing_data_subtitle);
							                             return;
						                             }
					                             }

					                             onLoginError(e);
				                             } else {
					                             onLoginError(e);
				                             }
			                             }
		                             });
	}

	private static boolean isFinalStep(BaseLoginPresenter.LoginStep s) {
		return s.type == 2;
	}

	private void onTokensSaved(LoginResponse loginResponse) {
		clearCredentialsDismissed();
	}

	/**
	 * The refresh token is stored through storePassword and the access token through
	 * storeAuthToken. Checked crypto and I/O failures are rethrown unchecked so that the Single
	 * fails.
	 */
	private void saveTokens(LoginResponse loginResponse) {
		try {
			accountManager.storePassword(loginResponse.refreshToken);
			accountManager.storeAuthToken(loginResponse.accessToken.token);
		} catch (KeyChainException | CryptoInitializationException | IOException e) {
			throw rx.exceptions.Exceptions.propagate(e);
		}
	}

	private void storeAccount(LoginResponse response) {
		// The Account is named after the username field under the fixed type com.valsatix.faculty.
		final Account account = new Account(username, "com.valsatix.faculty");
		final UserInfo user = response.user;
		final com.valsatix.data.json.model.UserProfile userProfile = new com.valsatix.data.json.model.UserProfile(user.id, user.username, user.language, user.type);

		try {
			accountManager.addAccount(account, response.refreshToken, response.accessToken.token, userProfile);
		} catch (KeyChainException | CryptoInitializationException | IOException e) {
			// On failure the account manager logs out and the error is rethrown, which ends the
			// chain in onLoginError.
			accountManager.logout();
			throw rx.exceptions.Exceptions.propagate(e);
		}
	}

	private rx.Completable verifyAccountType(LoginResponse loginResponse) {
		// A user whose type is not in Roles.ROLES is logged out, and the chain fails with "Unknown
		// user type".
		if (!AccountManager.matchesUserType(accountManager.getCurrentUserData(), Roles.ROLES, false)) {
			accountManager.logout();
			throw rx.exceptions.Exceptions.propagate(new IllegalStateException("Unknown user type"));
		}

		// The next stage is the Completable from tokenManager.getScheduler(). If it fails,
		// logoutOnUnauthorized runs before the error reaches onLoginError.
		return this.tokenManager.getScheduler().doOnError(this::logoutOnUnauthorized);
	}

	final void onRetry() {
		// A finished login hands navigation to the subclass, keyed by the resolver's account type.
		onStepAction(errorProvider.getAccountType());
	}

	final void onLoginError(Throwable e) {
		view.setLoading(false);
		view.setInputEnabled(true);
		// Re-subscribes the step's validation and restores the back and next visibility that
		// onForwardClicked hid, then shows the mapped error on the current step.
		showStep(true);
		view.showError(errorMapper.getErrorMessage(e), currentStep);
	}

	private void logoutOnUnauthorized(Throwable e) {
		// Only an ApiException of type 1 with HTTP 401 triggers logout; other errors pass through
		// unchanged.
		if (e instanceof ApiException) {
			final ApiException apiException = (ApiException) e;
			if (apiException.type == 1) {
				if (apiException.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
					accountManager.logout();
				}
			}
		}
	}

	private void refreshSession() {
		// On completion loading ends and input is re-enabled. On error only loading ends, and the
		// mapped error is shown on the current step.
		view.setLoading(true);
		view.setInputEnabled(false);
		buildSessionChain().compose(ioScheduler.completableTransformer)
		                   .subscribe(new rx.CompletableSubscriber() {
			                   @Override
			                   public void onCompleted() {
				                   view.setLoading(false);
				                   view.setInputEnabled(true);
			                   }

			                   @Override
			                   public void onError(Throwable throwable) {
				                   view.setLoading(false);
				                   view.showError(errorMapper.getErrorMessage(throwable), currentStep);
			                   }

			                   @Override
			                   public void onSubscribe(rx.Subscription m) {
			                   }
		                   });
	}

	private rx.Completable buildSessionChain() {
		// A failed token read is replaced by toErrorMessage's result, so the chain still reaches
		// the local logout. The order is: local logout, server logout with errors ignored, push
		// token refresh, session store reset, notification dismissal, then the credentials flag
		// reset.
		return rx.Single.fromCallable(accountManager::requireToken).onErrorReturn(BaseLoginPresenter::toErrorMessage)
		                                         .flatMap(this::loadTokenFor)
		                                         .flatMapCompletable(this::prepareLogout)
		                                         .doOnCompleted(reporter::refreshToken)
		                                         .doOnCompleted(sessionStore::reset)
		                                         .doOnCompleted(mainNavigator::dismissNotifications)
		                                         .doOnCompleted(this::clearCredentialsDismissed);
	}

	// Emits the access token once the local logout has completed.
	private rx.Single<String> loadTokenFor(String accessToken) {
		final rx.Completable logout = accountManager.logout();
		return logout.toSingleDefault(accessToken);
	}

	private rx.Completable prepareLogout(String accessToken) {
		// onErrorComplete turns any failure of the push token lookup or the server logout into
		// completion, so the cleanup that follows in buildSessionChain still runs.
		return reporter.getToken()
		               .flatMapCompletable((token) -> logoutRequest(accessToken, token))
		               .onErrorComplete();
	}

	private rx.Completable logoutRequest(String accessToken, String token) {
		// This throw becomes an error inside prepareLogout's flatMapCompletable and is absorbed
		// there, so it skips only the server call.
		if (StringUtils.isEmpty(accessToken)) {
			throw new IllegalArgumentException("no token");
		}

		// Example: the access token abc gives the header value "Bearer abc".
		final String authorization = String.format("Bearer %s", accessToken);
		return logoutService.api.logout(authorization, token);
	}

	private void clearCredentialsDismissed() {
		// Reset after each successful login and after a session reset.
		analyticsTracker.putBoolean("request_credentials_dismissed", false);
	}

	private boolean isPasswordStep() {
		// True only on step 1 when the presenter opened there for the stored account. In that case
		// hardware back is not consumed, and the back button logs out.
		return skipUsername && currentStep == 1;
	}

	private static String toErrorMessage(Throwable throwable) {
		// Replaces a failed token read with a fixed string; the throwable itself is not used.
		return "";
	}

	/**
	 * One screen step. Its type picks the action in onForwardClicked, its flags set button
	 * visibility in showStep, and its validation, when present, drives the forward button.
	 */
	static final class LoginStep {

		final int type;
		final boolean hasBackButton;
		final boolean hasNextButton;
		final rx.Observable<Boolean> validation;

		LoginStep(int type, boolean hasBack, boolean hasNext, rx.Observable<Boolean> validation) {
			this.type = type;
			this.hasBackButton = hasBack;
			this.hasNextButton = hasNext;
			this.validation = validation;
		}
	}
}
