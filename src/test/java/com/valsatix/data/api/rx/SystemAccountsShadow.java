package com.valsatix.data.api.rx;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.concurrent.TimeUnit;

/**
 * The part of Android's account service that Robolectric leaves out: getAuthToken answers from the
 * token cache, else asks the account type's authenticator (the app's, through its AuthService) and
 * caches the token it returns; updateCredentials asks the authenticator.
 */
@Implements(AccountManager.class)
public class SystemAccountsShadow extends ShadowAccountManager {

    /** The authenticator that the app's AuthService binds to. */
    static AbstractAccountAuthenticator authenticator;

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback, Handler handler) {
        String cached = peekAuthToken(account, authTokenType);
        Bundle result;
        if (cached != null) {
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, cached);
        } else {
            try {
                result = authenticator.getAuthToken(null, account, authTokenType, options);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            String token = result.getString(AccountManager.KEY_AUTHTOKEN);
            if (token != null) {
                setAuthToken(account, authTokenType, token);
            }
        }
        return done(result);
    }

    @Implementation
    protected AccountManagerFuture<Bundle> updateCredentials(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        try {
            return done(authenticator.updateCredentials(null, account, authTokenType, options));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static AccountManagerFuture<Bundle> done(Bundle result) {
        return new AccountManagerFuture<Bundle>() {
            @Override public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override public boolean isCancelled() {
                return false;
            }

            @Override public boolean isDone() {
                return true;
            }

            @Override public Bundle getResult() {
                return result;
            }

            @Override public Bundle getResult(long timeout, TimeUnit unit) {
                return result;
            }
        };
    }
}
