/*
 * Wraps the Android AccountManager and keeps an active account together with its decoded
 * UserProfile. Passwords and auth tokens are encrypted with the StringEncryptor before they are
 * stored and decrypted when read. Profiles are kept as JSON under the account's
 * "com.valsatix.account.DATA" user-data key. The constructor registers for account updates and
 * then adopts the first stored account whose profile matches Roles.ROLES. setActiveAccount,
 * onAccountsUpdated and the logout clearing move currentAccount, currentUser and the Crashlytics
 * user fields together. requireToken turns every failure to obtain a token into
 * ApiException.authFailure.
 */
package com.valsatix.manager.account;

import android.accounts.Account;
import android.accounts.AuthenticatorException;
import android.accounts.OnAccountsUpdateListener;
import android.accounts.OperationCanceledException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.crashlytics.android.Crashlytics;
import com.valsatix.Roles;
import com.valsatix.data.api.rx.ApiException;
import com.valsatix.data.json.JsonCodec;
import com.valsatix.data.json.model.UserProfile;
import com.valsatix.manager.crypto.StringEncryptor;
import com.valsatix.util.StringUtils;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;

import rx.Single;

/**
 * Tracks the single active account of type "com.valsatix.faculty" and its UserProfile. It listens
 * for system account changes to keep that state current.
 */
public final class AccountManager implements OnAccountsUpdateListener {
    /**
     * Static, so it is shared by all instances. requireToken holds it while calling readAuthToken,
     * which takes it again; Java monitors are reentrant, so this does not deadlock.
     */
    public static final Object LOCK = new Object();
    public final android.accounts.AccountManager accountManager;
    public final JsonCodec userDataStore;
    /**
     * Package-private so that FacultyAuthenticator can decrypt the stored password directly.
     */
    final StringEncryptor crypto;
    // The active account, or null
    public Account currentAccount;
    // Currently logged in user or null
    private UserProfile currentUser;

    public AccountManager(android.accounts.AccountManager accountManager, JsonCodec userDataStore, StringEncryptor crypto) {
        this.accountManager = accountManager;
        this.userDataStore = userDataStore;
        this.crypto = crypto;
        // Registering before loading means later changes reach onAccountsUpdated. The null handler
        // delivers callbacks on the main thread, and false skips an immediate callback with the
        // current list.
        accountManager.addOnAccountsUpdatedListener(this, null, false);
        loadExistingAccount();
    }

    /**
     * Non-exact mode is a substring test: a user type "staff-admin" matches the allowed types
     * {"admin"}. A null user or an empty user type gives false, while a null allowedTypes array
     * throws.
     */
    public static boolean matchesUserType(UserProfile user, String[] allowedTypes, boolean exactMatch) {
        if (allowedTypes == null) {
            throw new IllegalArgumentException("Feature cannot be null");
        }
        if (user == null) {
            return false;
        }
        String realType = user.userType;
        if (StringUtils.isEmpty(realType)) {
            return false;
        }
        if (exactMatch) {
            // With two or more allowed types, exact matching returns false even when one of them
            // equals the user type.
            return allowedTypes.length == 1 && realType.equals(allowedTypes[0]);
        }
        // The first allowed type contained in the user type wins; an empty array falls through to
        // false.
        for (String userType : allowedTypes) {
            if (realType.contains(userType)) {
                return true;
            }
        }
        return false;
    }

    private void loadExistingAccount() {
        // Only accounts of this type are checked. The loop stops at the first one whose stored
        // profile matches a role by substring, and if none match, currentAccount stays null.
        final Account[] accounts = accountManager.getAccountsByType("com.valsatix.faculty");
        final String[] allowedRoles = Roles.ROLES;

        for (Account account : accounts) {
            if (hasFeatures(account, allowedRoles, false)) {
                refreshAccount(account);
                break;
            }
        }
    }

    public final boolean isLoggedIn() {
        return currentAccount != null;
    }

    public final void addAccount(Account account, String refreshTokenOrPwd, String accessToken, UserProfile userData)
            throws KeyChainException, CryptoInitializationException, IOException {
        // The role check runs before anything is stored, so a profile that does not match leaves
        // the system accounts untouched.
        if (!matchesUserType(userData, Roles.ROLES, false)) {
            throw new IllegalStateException("Invalid user type");
        }
        JsonCodec dataStore = this.userDataStore;
        Bundle bundle = new Bundle();
        bundle.putString("com.valsatix.account.DATA", dataStore.toJson(userData));
        // The password slot receives the encrypted refresh token or password. addAccountExplicitly
        // returns false when the account already exists, and in that case the account is not made
        // active here.
        if (accountManager.addAccountExplicitly(account, encryptToken(refreshTokenOrPwd), bundle)) {
            setActiveAccount(account, userData);
        }

        // This tests equality rather than the add result, so re-adding the account that is already
        // active still stores its new access token. An account that is neither added nor current
        // gets no token.
        if (account.equals(currentAccount)) {
            storeAuthToken(accessToken);
        }
    }

    /**
     * Writes to currentAccount without a null check, so an active account must exist first.
     */
    public final void storePassword(String token) throws KeyChainException, CryptoInitializationException, IOException {
        accountManager.setPassword(currentAccount, encryptToken(token));
    }

    public final String encryptToken(String token) throws KeyChainException, CryptoInitializationException, IOException {
        return crypto.encrypt(token);
    }

    /**
     * Removal runs on a new background HandlerThread whose looper also serves as the subscription
     * scheduler. With no account, the removal step succeeds at once. A false result fails the
     * Completable with LogoutException and skips clearSession, so the session fields stay set.
     */
    public final rx.Completable logout() {
        final HandlerThread thread = new HandlerThread("logoutThread", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        // Read when logout() is called, so the account removed is the one active then, even if
        // subscription happens later.
        final Account account = currentAccount;
        Single<Boolean> accountCall = (account != null)
                ? (Build.VERSION.SDK_INT >= 22)
                ? Single.fromCallable(() -> accountManager.removeAccountExplicitly(account))
                : Single.fromCallable(() -> removeAccountOnThread(account, thread))
                : Single.just(true);

        return rx.Completable.fromSingle(accountCall.doOnSuccess((rx.functions.Action1<Boolean>) result -> checkLogoutResult(result))).doOnCompleted(() -> clearSession()).subscribeOn(rx.android.schedulers.AndroidSchedulers.from(thread.getLooper()));
    }

    private Boolean removeAccountOnThread(Account account, HandlerThread thread) throws Exception {
        // getResult blocks until the removal finishes and throws on failure, which fromCallable
        // reports as an error.
        return accountManager.removeAccount(account, null, new Handler(thread.getLooper())).getResult();
    }

    private void clearSession() {
        currentAccount = null;
        currentUser = null;
        updateCrashlytics(null);
    }

    public final String getFacultyToken() throws AuthenticatorException, OperationCanceledException, IOException, KeyChainException, CryptoInitializationException {
        if (isLoggedIn()) {
            // Returns the decrypted token stored under the "com.valsatix.faculty" token type; the
            // method returns null when nobody is logged in.
            return readAuthToken(this.currentAccount, "com.valsatix.faculty");
        }
        return null;
    }

    /**
     * peekAuthToken returns the stored token, or null, without calling the authenticator;
     * crypto.decrypt decides how a null is handled.
     */
    public final String readAuthToken(Account account, String type) throws AuthenticatorException, OperationCanceledException, IOException, KeyChainException, CryptoInitializationException {
        synchronized (LOCK) {
            String encryptedToken = accountManager.peekAuthToken(account, type);
            return crypto.decrypt(encryptedToken);
        }
    }

    public final boolean hasFeature(String feature) {
        // Re-reads the profile from account storage rather than using the cached currentUser, and
        // matches the single feature by substring.
        return matchesUserType(getCurrentUserData(), new String[]{feature}, false);
    }

    /**
     * Checks the profile stored on the given account, not on the active one.
     */
    public final boolean hasFeatures(Account account, String[] allowedTypes, boolean exactMatch) {
        return matchesUserType(loadUserData(account), allowedTypes, exactMatch);
    }

    /**
     * Returns the stored value still encrypted, which is the form invalidateAuthToken must match.
     */
    private String peekToken(Account account, String type) {
        synchronized (LOCK) {
            return accountManager.peekAuthToken(account, type);
        }
    }

    public final void storeAuthToken(String token) throws KeyChainException, CryptoInitializationException, IOException {
        if (currentAccount == null) {
            throw new IllegalStateException("No active account");
        }

        // Stored encrypted, so readAuthToken has to decrypt it, and peekToken returns it in this
        // form.
        accountManager.setAuthToken(currentAccount, "com.valsatix.faculty", encryptToken(token));
    }

    /**
     * Parses the stored JSON on every call, so the result reflects the stored data even when
     * currentUser was loaded earlier.
     */
    public final UserProfile getCurrentUserData() {
        Account account = currentAccount;
        if (account != null) {
            String data = accountManager.getUserData(account, "com.valsatix.account.DATA");
            return userDataStore.fromJson(data);
        }
        return null;
    }

    /**
     * Uses the cached currentUser. An id of zero or below never matches, so a profile with id 0 is
     * not treated as the current user.
     */
    public final boolean isCurrentUser(long studentId) {
        return isLoggedIn()
                && currentUser != null
                && studentId > 0
                && currentUser.id == studentId;
    }

    /**
     * Removes the cached token, so the next token request from the framework goes to
     * FacultyAuthenticator, which falls back to the stored refresh token.
     */
    public final void invalidateToken() {
        if (isLoggedIn()) {
            String oldToken = peekToken(currentAccount, "com.valsatix.faculty");
            accountManager.invalidateAuthToken("com.valsatix.faculty", oldToken);
        }
    }

    /**
     * Keeps the current account only if it still appears in the system list, and reloads its
     * profile so that changed user data reaches currentUser. A null or empty list, or a list
     * without it, clears the session.
     */
    @Override
    public final void onAccountsUpdated(Account[] accounts) {
        Account current = currentAccount;
        boolean isLoggedIn = false;
        if (current != null && accounts != null && accounts.length > 0) {
            for (Account account : accounts) {
                if (currentAccount.equals(account)) {
                    isLoggedIn = true;
                    refreshAccount(account);
                }
            }
        }

        if (!isLoggedIn) {
            currentAccount = null;
            currentUser = null;
            updateCrashlytics(null);
        }
    }

    private UserProfile loadUserData(Account account) {
        String data = accountManager.getUserData(account, "com.valsatix.account.DATA");
        return userDataStore.fromJson(data);
    }

    private void refreshAccount(Account account) {
        UserProfile currentUser = loadUserData(account);
        setActiveAccount(account, currentUser);
    }

    /**
     * Sets both session fields at once and mirrors the user into Crashlytics, keeping the three in
     * step.
     */
    private void setActiveAccount(Account account, UserProfile currentUser) {
        currentAccount = account;
        this.currentUser = currentUser;
        updateCrashlytics(currentUser);
    }

    /**
     * Never returns null: being logged out, a missing token, or any of the listed checked
     * exceptions all become ApiException.authFailure. The whole read runs under LOCK.
     */
    public final String requireToken() {
        synchronized (LOCK) {
            if (!isLoggedIn()) {
                throw ApiException.authFailure();
            }

            try {
                final String accessToken = getFacultyToken();
                if (accessToken != null) {
                    return accessToken;
                } else {
                    throw ApiException.authFailure();
                }
            } catch (OperationCanceledException | AuthenticatorException | CryptoInitializationException | KeyChainException | IOException | IllegalArgumentException e) {
                throw ApiException.authFailure();
            }
        }
    }

    /**
     * Does nothing until Fabric is initialized, so earlier calls leave Crashlytics unchanged; a
     * null user clears both the name and the identifier.
     */
    private static void updateCrashlytics(UserProfile user) {
        if (io.fabric.sdk.android.Fabric.isInitialized()) {
            final Crashlytics instance = Crashlytics.getInstance();
            if (instance != null) {
                if (user != null) {
                    Crashlytics.setUserName(user.username);
                    Crashlytics.setUserIdentifier(String.valueOf(user.id));
                } else {
                    Crashlytics.setUserName(null);
                    Crashlytics.setUserIdentifier(null);
                }
            }
        }
    }

    private static void checkLogoutResult(Boolean result) {
        if (!result) {
            // LogoutException is unchecked, so propagate rethrows it as is and the Completable
            // ends with that error.
            throw rx.exceptions.Exceptions.propagate(new LogoutException());
        }
    }

    // Thrown when the account could not be removed during logout
    public static class LogoutException extends RuntimeException {
    }
}
