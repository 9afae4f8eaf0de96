/*
 * Call adapter that, on an expired-session error, invalidates the stored token, tries to obtain a
 * fresh one through the Android account framework, and asks the base retry logic to resubscribe
 * once when that works. onError detects the session error and builds a chain on a new background
 * HandlerThread: logout, then retryIfTokenRefreshed, which throws RetryException when refreshToken
 * gets a non-empty token, and shouldRetry accepts that exception for one retry. When no token is
 * obtained, handleAuthResult and reauthenticate start a credentials activity or post a
 * notification depending on foregroundTracker.inForeground, and the original error is passed on.
 */
package com.valsatix.data.api.rx;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.valsatix.data.api.model.ErrorResponse;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.notification.CredentialsNotifier;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.Observable;
import rx.Scheduler;

abstract class AuthRefreshCallAdapter extends RxCallAdapterFactory.DefaultCallAdapter {
    private final Context context;
    private final AccountManager accountManager;
    private final com.valsatix.manager.ForegroundTracker foregroundTracker;
    private final CredentialsNotifier navigator;

    /**
     * Type, scheduler and error converter go to DefaultCallAdapter; the other four collaborators
     * are used only by the refresh path.
     */
    AuthRefreshCallAdapter(Type type, Scheduler scheduler, Converter<ResponseBody, ErrorResponse>errorConverter, Context context, AccountManager accountManager, com.valsatix.manager.ForegroundTracker foregroundTracker, CredentialsNotifier navigator) {
        super(type, scheduler, errorConverter);
        this.context = context;
        this.accountManager = accountManager;
        this.foregroundTracker = foregroundTracker;
        this.navigator = navigator;
    }

    @Override
    protected <R> Observable<R> onError(Throwable throwable) {
        // An expired session is either a parsed error body whose own error.code is 401 (not the
        // HTTP status held in ApiException.code) or an auth failure with code 0, the value
        // authFailure sets; network errors (type 2) and every other error go to the base onError
        // unchanged.
        boolean sessionExpired = throwable instanceof ApiException &&
                (((ApiException) throwable).type == ApiException.TYPE_RESPONSE_ERROR && ((ApiException) throwable).error.error.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                        ((ApiException) throwable).type == ApiException.TYPE_AUTH_FAILED && ((ApiException) throwable).code == 0);
        if (sessionExpired) {
            synchronized (AccountManager.LOCK) {
                // A new HandlerThread is started for every expired-session error; subscribing on
                // its looper runs logout and the blocking account calls off the caller's thread
                // and gives new Handler() in refreshToken and reauthenticate a looper to bind to.
                HandlerThread thread = new HandlerThread("refreshToken", Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                // The single emitted item is the original error: if retryIfTokenRefreshed throws,
                // RetryException becomes the stream's error, otherwise flatMap re-emits the
                // original throwable as the error, so this observable never completes normally.
                return Observable.just((Object) throwable)
                        .doOnNext((rx.functions.Action1<Object>) e -> logout((Throwable) e))
                        .doOnNext((rx.functions.Action1<Object>) e -> retryIfTokenRefreshed((Throwable) e))
                        .flatMap(e -> Observable.<R>error((Throwable) e))
                        .subscribeOn(rx.android.schedulers.AndroidSchedulers.from(thread.getLooper()));
            }
        } else {
            // Non-session errors keep DefaultCallAdapter behaviour, which re-emits them as is.
            return super.onError(throwable);
        }
    }

    /**
     * Runs first in the chain, so the stored token is invalidated before refreshToken requests a
     * new one; the throwable argument is ignored.
     */
    private void logout(Throwable e) {
        accountManager.invalidateToken();
    }

    @Override
    protected boolean shouldRetry(int retryCount, Throwable throwable) {
        // Example: the first RetryException arrives with retryCount 1 and the call is
        // resubscribed; if the repeated call ends in RetryException again, retryCount is 2 and
        // that exception reaches the subscriber.
        return retryCount <= 1 && throwable instanceof RetryException;
    }

    // A fresh token makes the request worth repeating, which shouldRetry recognises by this exception.
    private void retryIfTokenRefreshed(Throwable throwable) {
        if (refreshToken()) {
            // Wrapping keeps the original error available as the cause.
            throw new RetryException(throwable);
        }
    }

    /**
     * Returns true only when getAuthToken yields a non-empty token; every other path returns
     * false, possibly after starting a credentials flow.
     */
    private boolean refreshToken() {
        try {
            if (accountManager.isLoggedIn()) {
                // getResult() blocks this background thread until the account framework answers;
                // with notifyAuthFailure false, a token that needs user action comes back as a
                // bundle holding KEY_INTENT rather than a system notification.
                Bundle result = accountManager.accountManager.getAuthToken(accountManager.currentAccount,
                        "com.valsatix.faculty", null, false, null, new Handler()).getResult();
                String authToken = result.getString(android.accounts.AccountManager.KEY_AUTHTOKEN);
                if (!StringUtils.isEmpty(authToken)) {
                    return true;
                } else {
                    // An empty token with no KEY_INTENT falls through to updateCredentials; with a
                    // KEY_INTENT, that intent is shown instead.
                    if (!handleAuthResult(result)) {
                        reauthenticate();
                    }
                }
            } else {
                // When not logged in, no refresh is possible; the login screen is opened only if
                // foregroundTracker.inForeground is true.
                if (foregroundTracker.inForeground) {
                    Intent credentialsIntent = LoginActivity.createIntent(context);
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                    // non-Activity context; CLEAR_TOP closes activities above an existing login
                    // instance.
                    credentialsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(credentialsIntent);
                }
                return false;
            }
        } catch (AuthenticatorException | OperationCanceledException | IOException e) {
            // Any failure of the blocking getAuthToken call falls back to updateCredentials.
            reauthenticate();
        }
        return false;
    }

    /**
     * Asks the account framework to update credentials for the current account and passes the
     * result to handleAuthResult; failures of the blocking call are swallowed and yield false.
     */
    private boolean reauthenticate() {
        try {
            return handleAuthResult(accountManager.accountManager.updateCredentials(accountManager.currentAccount,
                    "com.valsatix.faculty", null, null, null, new Handler()).getResult());
        } catch (AuthenticatorException | OperationCanceledException | IOException e) {
        }
        return false;
    }

    /**
     * Returns true only when the bundle carries KEY_INTENT; a null bundle returns false.
     * foregroundTracker.inForeground chooses between starting the intent directly and posting a notification.
     */
    private boolean handleAuthResult(Bundle result) {
        if (result != null) {
            Intent intent = result.getParcelable(android.accounts.AccountManager.KEY_INTENT);
            if (intent != null) {
                if (foregroundTracker.inForeground) {
                    context.startActivity(intent);
                } else {
                    navigator.showCredentialsNotification(intent);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marker exception around the original error; shouldRetry retries only on this type.
     */
    static final class RetryException extends RuntimeException {
        RetryException(Throwable cause) {
            super(cause);
        }
    }
}
