/*
 * Account authenticator that the Android account framework calls for this app's accounts.
 * addAccount returns a LoginActivity intent unless a session already exists. getAuthToken first
 * tries the cached encrypted token. Failing that, it decrypts the stored password, uses it as a
 * refresh token and exchanges it synchronously through ApiService. If no token results, the
 * password is cleared and the caller receives the login intent from updateCredentials.
 */
package com.valsatix.manager.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AuthenticatorException;
import android.accounts.NetworkErrorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.model.token.RefreshTokenRequest;
import com.valsatix.data.api.model.response.auth.LoginResponse;
import com.valsatix.data.api.model.response.login.AccessToken;
import com.valsatix.faculty.R;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.util.StringUtils;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;

import retrofit2.Response;

public final class FacultyAuthenticator extends AbstractAccountAuthenticator {
    private final Context context;
    private final AccountManager accountManager;
    private final ApiService apiService;

    public FacultyAuthenticator(Context context, AccountManager accountManager, ApiService apiService) {
        super(context);
        this.context = context;
        this.accountManager = accountManager;
        this.apiService = apiService;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        final Bundle result = new Bundle();

        // Only one account is allowed. With an active session, the framework receives
        // ERROR_CODE_CANCELED and a localized message instead of a login screen.
        if (accountManager.isLoggedIn()) {
            result.putInt(android.accounts.AccountManager.KEY_ERROR_CODE, android.accounts.AccountManager.ERROR_CODE_CANCELED);
            result.putString(android.accounts.AccountManager.KEY_ERROR_MESSAGE, context.getString(R.string.login_error_one_account));
        } else {
            Intent i = LoginActivity.createIntent(context, false);
            // The response extra lets the login screen report its result back to the waiting
            // framework request.
            i.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            result.putParcelable(android.accounts.AccountManager.KEY_INTENT, i);
        }
        return result;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authType, Bundle options) throws NetworkErrorException {
        String authToken = null;

        try {
            // Read failures are swallowed and treated as a missing token, which leads into the
            // refresh path.
            authToken = accountManager.readAuthToken(account, authType);
        } catch (AuthenticatorException | OperationCanceledException | KeyChainException | IOException | CryptoInitializationException ignored) {
        }

        if (StringUtils.isEmpty(authToken)) {
            String encryptedPwd = null;

            try {
                AccountManager m = this.accountManager;
                // The stored password is decrypted and used as the refresh token; a key or I/O
                // error leaves it null, so no refresh is tried.
                encryptedPwd = m.crypto.decrypt(m.accountManager.getPassword(account));
            } catch (KeyChainException | CryptoInitializationException | IOException ignored) {

            }

            if (!StringUtils.isEmpty(encryptedPwd)) {
                // This might take some time
                AccessToken token = refreshAccessToken(encryptedPwd);
                if (token != null) {
                    authToken = token.token;
                }
            }
        }

        // No token could be obtained, so the stored password is cleared
        if (StringUtils.isEmpty(authToken)) {
            // Reached when there was no stored password, decryption failed, or the server refused
            // the refresh.
            accountManager.accountManager.clearPassword(account);
        }

        String encryptedToken = null;
        if (!StringUtils.isEmpty(authToken)) {
            try {
                // The token is handed back encrypted, matching the form readAuthToken decrypts
                // from the token cache. An encryption failure leaves this null, which also leads
                // to the login intent while the password is kept.
                encryptedToken = accountManager.encryptToken(authToken);
            } catch (KeyChainException | CryptoInitializationException | IOException ignored) {
            }
        } else {
            // authToken is null or empty here, so the check below fails and the login intent is
            // returned.
            encryptedToken = authToken;
        }

        /* If we get an authToken - we return it */
        /* If we do not get an authToken then we ask user to log in */
        if (!StringUtils.isEmpty(encryptedToken)) {
            final Bundle result = new Bundle();
            result.putString(android.accounts.AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(android.accounts.AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(android.accounts.AccountManager.KEY_AUTHTOKEN, encryptedToken);
            return result;
        } else {
            // Reuses the same response, so the login screen can complete the original token
            // request.
            return updateCredentials(response, account, authType, options);
        }
    }

    @Override
    public final String getAuthTokenLabel(String authType) {
        return null;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authType, Bundle options) throws NetworkErrorException {
        final Intent intent = LoginActivity.createIntent(context, true);
        intent.putExtra(android.accounts.AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        /* The login screen is started in a fresh task */
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(android.accounts.AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        final Bundle result = new Bundle();
        // Exact matching means features must hold a single role equal to the stored user type;
        // passing several features always yields false.
        boolean hasFeature = accountManager.hasFeatures(account, features, true);
        result.putBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT, hasFeature);
        return result;
    }

    /**
     * Runs the request synchronously. A new refresh token replaces the stored one only when it is
     * non-empty. A refused call, a null body or a key error while storing it returns null; a call
     * that does not get through is a network error, which keeps the stored refresh token.
     */
    private AccessToken refreshAccessToken(String refreshToken) throws NetworkErrorException {
        try {
            Response<LoginResponse> execute = apiService.refreshToken(new RefreshTokenRequest(refreshToken)).execute();
            // A refused response returns null without touching storage here; getAuthToken then
            // clears the stored password.
            if (execute.isSuccessful()) {
                LoginResponse body = execute.body();
                if (body != null) {
                    final String newRefreshToken = body.refreshToken;
                    if (!StringUtils.isEmpty(newRefreshToken)) {
                        accountManager.storePassword(newRefreshToken);
                    }

                    // The access token is returned even when no new refresh token arrived, and the
                    // old one stays stored.
                    return body.accessToken;
                }
            }
        } catch (CryptoInitializationException | KeyChainException ignored) {
        } catch (IOException e) {
            throw new NetworkErrorException(e);
        }
        return null;
    }

    @Override
    public final Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) throws NetworkErrorException {
        // Removal requested through removeAccount, as in the logout path before API 22, is never
        // refused by this authenticator.
        final Bundle result = new Bundle();
        result.putBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT, true);
        return result;
    }
}
