package com.valsatix.manager.push;

import android.os.Looper;
import android.util.Pair;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.valsatix.data.api.model.device.DeviceLoginRequest;
import com.valsatix.data.api.service.PushService;
import com.valsatix.data.json.model.UserProfile;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.service.push.RetryPushWorker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.SingleSubscriber;

/**
 * Manager to handle FCM push token registration.
 */
public final class PushManager {

	private final FirebaseInstanceId instanceId;
	private final PushService api;
	public final AccountManager accountManager;
	public final Gson gson;

	public PushManager(FirebaseInstanceId instanceId, PushService api, AccountManager accountManager, Gson gson) {
		this.instanceId = instanceId;
		this.api = api;
		this.accountManager = accountManager;
		this.gson = gson;
	}

	/**
	 * Fetches and registers the current push tokens to the server.
	 *
	 * Is not retried.
	 */
	public rx.Completable registerPush() {
		// Chained in this order: fetch the (instance id, token) pair, build a DeviceLoginRequest,
		// send it through registerPushes, then storeRegistration.
		return Single.<Pair<String, String>>create(this::fetchToken)
				.map(PushManager::toRequest)
				.flatMapCompletable(api::registerPushes)
				.doOnCompleted(this::storeRegistration)
				.subscribeOn(rx.schedulers.Schedulers.io());
	}

	/**
	 * Fetches the current push tokens and emits them to the subscriber.
	 * Error is never called.
	 *
	 * @param subscriber Subscriber to push initial values to.
	 */
	private void fetchToken(final SingleSubscriber<? super Pair<String, String>> subscriber) {
		final String scope = "*";

		this.instanceId.getInstanceId()
				.addOnSuccessListener( result -> PushManager.emitToken(subscriber, result));
	}

	private static void emitToken(
			final SingleSubscriber<? super Pair<String, String>> subscriber,
			final com.google.firebase.iid.InstanceIdResult result) {

		String token = result.getToken();
		String instanceId = result.getId();
		if(!subscriber.isUnsubscribed())
			subscriber.onSuccess(new Pair<>(instanceId, token));
	}

	/**
	 * first is the instance id and second the token, as paired in emitToken.
	 */
	private static DeviceLoginRequest toRequest(Pair<String, String> ids) {
		return new DeviceLoginRequest(ids.first, ids.second);
	}

	/**
	 * Stores information that a registration exists.
	 */
	private void storeRegistration() {
		// The flag is set on the returned profile in every case, but it is written to the
		// account's user data as JSON only when an account exists.
		UserProfile data = accountManager.getCurrentUserData();
		data.registeredToPushes = true;
		// only persisted while an account is present
		if (accountManager.currentAccount != null) {
			String json = accountManager.userDataStore.toJson(data);
			accountManager.accountManager.setUserData(accountManager.currentAccount, "com.valsatix.account.DATA", json);
		}
	}

	/**
	 * Fetches the current push token from the instance id.
	 *
	 * @return Single emitting the token.
	 */
	@SuppressWarnings("WeakerAccess")
	public Single<String> getToken() {
		return Single.fromCallable(this.instanceId::getToken);
	}

	/**
	 * Registers the push tokens to the server, and if an error occurs, schedules retries.
	 */
	public rx.Completable registerWithRetry() {
		// Any registration error schedules WorkManager retries through scheduleRetries.
		return this.registerPush()
				.doOnError((rx.functions.Action1<Throwable>) this::onRegisterError)
				.onErrorComplete();
	}

	/**
	 * Retries are scheduled whatever the error type, not only for network failures.
	 */
	private void onRegisterError(Throwable throwable) {
		this.scheduleRetries();
	}

	/**
	 * Resets the Firebase instance id.
	 * SHOULD NOT BE CALLED ON MAIN THREAD.
	 * Does not throw.
	 */
	public void refreshToken() {
		try {
			FirebaseInstanceId instance = this.instanceId;
			// Main-thread calls jump to the catch below, so the instance id is left unchanged.
			instance.deleteInstanceId();
		}
		catch(IOException e) {
			// ignored, also thrown when called on the main thread
		}
	}

	/**
	 * Schedules future retries of push registration.
	 */
	public static void scheduleRetries() {
		// can only schedule retries if there's a connection
		Constraints.Builder constraintsBuilder = new Constraints.Builder();
		constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
		Constraints constraints = constraintsBuilder.build();

		// exponential backoff, starting at 30 seconds
		WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RetryPushWorker.class);
		BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
		TimeUnit unit = TimeUnit.MILLISECONDS;
		// 30000 ms is 30 s, already between the 10000 ms (10 s) floor and the 18000000 ms (5 h)
		// ceiling that setBackoffCriteria clamps to, so the clamps do not change it.
		long backoffDelay = unit.toMillis(30000L);
		builder.setBackoffCriteria(backoffPolicy, backoffDelay, unit);
		WorkRequest.Builder withBackoff = (OneTimeWorkRequest.Builder) builder;
		withBackoff.setConstraints(constraints);
		WorkRequest.Builder withConstraints = (OneTimeWorkRequest.Builder) withBackoff;
		WorkRequest built = withConstraints.build();
		OneTimeWorkRequest request = (OneTimeWorkRequest) built;

		// This unique work name is shared with cancelRetries; keep both strings identical or
		// cancelling stops matching.
		WorkManager.getInstance()
				.enqueueUniqueWork("com.valsatix.manager.push.PushManager.retryPushes", ExistingWorkPolicy.KEEP, Collections.singletonList(request));
	}

	/**
	 * Cancel future retries of push registration.
	 */
	public static void cancelRetries() {
		WorkManager.getInstance()
				.cancelUniqueWork("com.valsatix.manager.push.PushManager.retryPushes");
	}
}
