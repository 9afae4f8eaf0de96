/*
 * Dagger factory that feeds twelve providers into LoginModule.provideLoginPresenter and rejects a
 * null result. Because the constructor is private, create() is the only entry point, and it stores
 * the module and providers as given. The order of the get() calls in get() must line up with
 * provideLoginPresenter's parameter order. Several providers are named after a different role than
 * the type they supply, so that order is the place to check when adding or moving a dependency.
 */
package com.valsatix.ui.login;

import com.valsatix.data.api.service.ApiHolder;
import com.valsatix.data.api.service.LoginService;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.providers.SchedulerProvider;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedNotificationDismisser;

import javax.inject.Provider;

/**
 * Builds a new presenter on every call of get(), pulling each dependency from its provider at that
 * moment.
 */
public final class LoginModule_ProvidePresenterFactory implements dagger.internal.Factory {

	private final LoginModule module;

	/**
	 * Its LoginScreen ends up as both the presenter's view and its navigation screen.
	 */
	private final Provider<LoginScreen> viewProvider;

	private final Provider<LoginService> apiProvider;

	/**
	 * Supplies the SchedulerProvider the presenter keeps as tokenManager; its getScheduler() runs
	 * during the full login.
	 */
	private final Provider<SchedulerProvider> tokenProvider;

	private final Provider<ErrorMessages> errorMapperProvider;

	private final Provider<AccountManager> accountManagerProvider;

	/**
	 * Supplies the SchedulerTransformers that compose every request the presenter makes.
	 */
	private final Provider<SchedulerTransformers> settingsProvider;

	/**
	 * Supplies the PushManager used for push registration at login and for the push token at
	 * logout.
	 */
	private final Provider<PushManager> trackerProvider;

	/**
	 * Supplies the AccountTypeResolver whose account type decides navigation after login.
	 */
	private final Provider<AccountTypeResolver> credentialsProvider;

	private final Provider<ApiHolder> logoutServiceProvider;

	private final Provider<FeedNotificationDismisser> navigatorProvider;

	/**
	 * Its InstitutionCache becomes the presenter's UnitManager, which is reset during a session
	 * refresh.
	 */
	private final Provider<InstitutionCache> sessionStoreProvider;

	/**
	 * Supplies the PreferenceStore in which the credentials-dismissed flag is cleared.
	 */
	private final Provider<PreferenceStore> schedulersProvider;

	/**
	 * The asserts run only when assertions are enabled. Otherwise a null provider fails later,
	 * inside get().
	 */
	private LoginModule_ProvidePresenterFactory(LoginModule module, Provider<LoginScreen> viewProvider, Provider<LoginService> apiProvider, Provider<SchedulerProvider> tokenProvider, Provider<ErrorMessages> errorMapperProvider, Provider<AccountManager> accountManagerProvider, Provider<SchedulerTransformers> settingsProvider, Provider<PushManager> trackerProvider, Provider<AccountTypeResolver> credentialsProvider, Provider<ApiHolder> logoutServiceProvider, Provider<FeedNotificationDismisser> navigatorProvider, Provider<InstitutionCache> sessionStoreProvider, Provider<PreferenceStore> schedulersProvider) {
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert tokenProvider != null;
		this.tokenProvider = tokenProvider;
		assert errorMapperProvider != null;
		this.errorMapperProvider = errorMapperProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert credentialsProvider != null;
		this.credentialsProvider = credentialsProvider;
		assert logoutServiceProvider != null;
		this.logoutServiceProvider = logoutServiceProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert sessionStoreProvider != null;
		this.sessionStoreProvider = sessionStoreProvider;
		assert schedulersProvider != null;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public final Object get() {
		// Dependencies are fetched in parameter order on every call. A throwing provider aborts
		// the build, and a null presenter raises NullPointerException with the message shown.
		return dagger.internal.Preconditions.checkNotNull(LoginModule.provideLoginPresenter(viewProvider.get(), apiProvider.get(), tokenProvider.get(), errorMapperProvider.get(), accountManagerProvider.get(), settingsProvider.get(), trackerProvider.get(), credentialsProvider.get(), logoutServiceProvider.get(), navigatorProvider.get(), sessionStoreProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Arguments are stored as given; beyond the constructor's asserts they are not checked.
	 */
	public static dagger.internal.Factory<LoginPresenter> create(LoginModule module, Provider<LoginScreen> viewProvider, Provider<LoginService> apiProvider, Provider<SchedulerProvider> tokenProvider, Provider<ErrorMessages> errorMapperProvider, Provider<AccountManager> accountManagerProvider, Provider<SchedulerTransformers> settingsProvider, Provider<PushManager> trackerProvider, Provider<AccountTypeResolver> credentialsProvider, Provider<ApiHolder> logoutServiceProvider, Provider<FeedNotificationDismisser> navigatorProvider, Provider<InstitutionCache> sessionStoreProvider, Provider<PreferenceStore> schedulersProvider) {
		return new LoginModule_ProvidePresenterFactory(module, viewProvider, apiProvider, tokenProvider, errorMapperProvider, accountManagerProvider, settingsProvider, trackerProvider, credentialsProvider, logoutServiceProvider, navigatorProvider, sessionStoreProvider, schedulersProvider);
	}
}
