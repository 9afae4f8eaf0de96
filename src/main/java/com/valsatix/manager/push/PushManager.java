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
import androidx.work.h;

import com.valsatix.data.api.model.device.DeviceLoginRequest;
import com.valsatix.data.api.service.PushService;
import com.valsatix.data.json.model.UserProfile;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.service.push.RetryPushWorker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.n;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.j;
import rx.k;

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
	public rx.b_2 registerPush() {
		// Chained in this order: fetch the (instance id, token) pair, build a DeviceLoginRequest,
		// send it through registerPushes, then storeRegistration.
		return j.a(this::fetchToken)
				.d(PushManager::toRequest)
				.c(api::registerPushes)
				.b(this::storeRegistration)
				.b(rx.g.a_2.d());
	}

	/**
	 * Fetches the current push tokens and emits them to the subscriber.
	 * Error is never called.
	 *
	 * @param subscriber Subscriber to push initial values to.
	 */
	private void fetchToken(final k<? super Pair<String, String>> subscriber) {
		final String scope = "*";

		this.instanceId.a(n.a(this.instanceId.c), scope)
				.a( result -> PushManager.emitToken(subscriber, result));
	}

	private static void emitToken(
			final k<? super Pair<String, String>> subscriber,
			final com.google.firebase.iid.a_2 result) {

		String token = result.b();
		String instanceId = result.a();
		if(!subscriber.isUnsubscribed())
			subscriber.a(new Pair<>(instanceId, token));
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
		if (accountManager.account != null) {
			String json = accountManager.userDataStore.toJson(data);
			accountManager.androidAccountManager.setUserData(accountManager.account, "com.valsatix.account.DATA", json);
		}
	}

	/**
	 * Fetches the current push token from the instance id.
	 *
	 * @return Single emitting the token.
	 */
	@SuppressWarnings("WeakerAccess")
	public j<String> getToken() {
		return j.a(this.instanceId::c);
	}

	/**
	 * Registers the push tokens to the server, and if an error occurs, schedules retries.
	 */
	public rx.b_2 registerWithRetry() {
		// Any registration error schedules WorkManager retries through scheduleRetries.
		return this.registerPush()
				.a((rx.b.b_2<Throwable>) this::onRegisterError)
				.a(rx.c.e.n.a_2.INSTANCE);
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
			if (Looper.getMainLooper() == Looper.myLooper()) {
				throw new IOException("MAIN_THREAD");
			}
			String id = FirebaseInstanceId.d();
			instance.a(instance.e.a(id));
			instance.g();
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
		constraintsBuilder.c = NetworkType.CONNECTED;
		Constraints constraints = constraintsBuilder.a();

		// exponential backoff, starting at 30 seconds
		WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RetryPushWorker.class);
		BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
		TimeUnit unit = TimeUnit.MILLISECONDS;
		builder.a = true;
		builder.c.m = backoffPolicy;
		androidx.work.impl.b.j workSpec = builder.c;
		// 30000 ms is 30 s, already between the 10000 ms (10 s) floor and the 18000000 ms (5 h)
		// ceiling, so neither clamp below changes it.
		long backoffDelay = unit.toMillis(30000L);
		// keep the delay within the allowed range
		if (backoffDelay > 18000000L) {
			h.a().b(androidx.work.impl.b.j.a, "Backoff delay duration exceeds maximum value");
			backoffDelay = 18000000L;
		}
		if (backoffDelay < 10000L) {
			h.a().b(androidx.work.impl.b.j.a, "Backoff delay duration less than minimum value");
			backoffDelay = 10000L;
		}
		workSpec.n_2 = backoffDelay;
		WorkRequest.Builder withBackoff = (OneTimeWorkRequest.Builder) builder.a();
		withBackoff.c.k = constraints;
		WorkRequest.Builder withConstraints = (OneTimeWorkRequest.Builder) withBackoff.a();
		WorkRequest built = withConstraints.b();
		// the builder gets a fresh id and a copy of its spec after building
		withConstraints.b = UUID.randomUUID();
		withConstraints.c = new androidx.work.impl.b.j(withConstraints.c);
		withConstraints.c.b = withConstraints.b.toString();
		OneTimeWorkRequest request = (OneTimeWorkRequest) built;

		// This unique work name is shared with cancelRetries; keep both strings identical or
		// cancelling stops matching.
		WorkManager.getInstance()
				.a("com.valsatix.manager.push.PushManager.retryPushes", ExistingWorkPolicy.b, Collections.singletonList(request));
	}

	/**
	 * Cancel future retries of push registration.
	 */
	public static void cancelRetries() {
		WorkManager.getInstance()
				.a("com.valsatix.manager.push.PushManager.retryPushes");
	}
}
