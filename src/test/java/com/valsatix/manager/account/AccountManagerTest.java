/*
 * Tests the app's account store against the Android system account store, with the class's school
 * server answering the login. Every test runs between two AppGraph.forgetProcess calls. Each test
 * either logs in through AppGraph.logIn or writes accounts straight into the system store. A
 * restart is simulated by building a second AccountManager from the system store, the JSON codec
 * provider and the first store's crypto. Assertions read the system store directly to see what it
 * holds, and decrypt those values with the same crypto.
 */
package com.valsatix.manager.account;

import static com.valsatix.data.AppGraph.accounts;
import static com.valsatix.data.AppGraph.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.os.Bundle;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.api.rx.ApiException;
import com.valsatix.data.json.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.net.ServerSocket;

import stubs.phone.SystemAccounts;

/**
 * The account store: the refresh token (the account password) and the access token (its auth
 * token) are kept encrypted in the system account store and read back in plain text.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountManagerTest {

    /**
     * As a ClassRule the server is started once for the class, and all four tests share it.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Runs both before and after every test, so a test finds no graph objects from an earlier one
     * and leaves none behind.
     */
    @Before
    @After
    public void forgetProcess() {
        AppGraph.forgetProcess();
    }

    /**
     * Account type that every system-store query and auth-token call in these tests filters by.
     */
    private static final String TYPE = "com.valsatix.faculty";

    /**
     * Looked up on each call from the current application, because forgetProcess can leave a
     * different one between tests.
     */
    private static android.accounts.AccountManager system() {
        return android.accounts.AccountManager.get(AppGraph.app());
    }

    @Test
    public void keepsTokensEncryptedAndReadsThemBack() throws Exception {
        LoginResponse login = AppGraph.logIn("ana.novak", "ucilnica7");
        // The test takes the first account of the type, expecting it to be the one the login just
        // created.
        Account account = system().getAccountsByType(TYPE)[0];
        assertEquals("ana.novak", account.name);

        String storedPassword = system().getPassword(account);
        String storedToken = system().peekAuthToken(account, TYPE);
        // The stored values must not contain the plain tokens at all, so a store that kept them
        // verbatim fails here before any decryption is tried.
        assertFalse(storedPassword.contains(login.refreshToken));
        assertFalse(storedToken.contains(login.accessToken.token));
        AccountManager store = accounts();
        // The stored password decrypts to the refresh token, while requireToken reads and decrypts
        // the stored auth token by itself.
        assertEquals(login.refreshToken, store.crypto.decrypt(storedPassword));
        assertEquals(login.accessToken.token, store.requireToken());
        // 1001 is the user id the server returns for this login, read back from the profile kept
        // with the account.
        assertEquals(1001, store.getCurrentUserData().id);
        assertTrue(store.isCurrentUser(1001));

        // a new refresh token replaces the old one, encrypted again
        store.storePassword("next-refresh");
        // storePassword replaces the password in the system store, so the value read here is the
        // new, encrypted one.
        assertNotEquals("next-refresh", system().getPassword(account));
        assertEquals("next-refresh", store.crypto.decrypt(system().getPassword(account)));

        // at the next start the account is found in the system store and its token read back
        AccountManager nextStart = new AccountManager(system(), get("providesJsonCodecProvider"), store.crypto);
        // The new instance finds the account on construction alone, with no login call, and
        // decrypts its token with the shared crypto.
        assertTrue(nextStart.isLoggedIn());
        assertEquals(account, nextStart.currentAccount);
        assertEquals(login.accessToken.token, nextStart.requireToken());

        // logout returns work that AppGraph.await runs to completion; afterwards the account is
        // gone from the system store, not only from memory.
        AppGraph.await(store.logout());
        assertFalse(store.isLoggedIn());
        assertEquals(0, system().getAccountsByType(TYPE).length);
    }

    @Test
    public void tokenThatCannotBeReadIsAnAuthFailure() throws Exception {
        AccountManager store = accounts();
        // Before any login there is no account, which already counts as an auth failure.
        assertAuthFailure(store);

        AppGraph.logIn("ana.novak", "ucilnica7");
        Account account = store.currentAccount;
        // A token the store did not encrypt cannot be decrypted, and must fail the same way as no
        // token instead of being returned as it stands.
        system().setAuthToken(account, TYPE, "plain-text-token");
        assertAuthFailure(store);
        // Clearing the auth token to null is the third case that must end in the same failure.
        system().setAuthToken(account, TYPE, null);
        assertAuthFailure(store);
    }

    @Test
    public void onlyTeacherAccountsAreKept() throws Exception {
        AccountManager store = accounts();
        try {
            // The profile's user type is parent, so addAccount throws IllegalStateException and
            // writes nothing to the system store.
            store.addAccount(new Account("mama", TYPE), "refresh", "access",
                    new UserProfile(7, "mama", "en", "parent"));
            fail("a parent account was stored");
        } catch (IllegalStateException expected) {
            // the teacher app keeps teacher accounts only
        }
        assertEquals(0, system().getAccountsByType(TYPE).length);
        assertFalse(store.isLoggedIn());

        // at start, the first account with a teacher profile is the one used
        system().addAccountExplicitly(new Account("mama", TYPE), null, null);
        // The profile JSON is written under the key that the constructor reads. The parent account
        // is added first, so picking the first account without checking its type would fail the
        // next assertion.
        system().setUserData(new Account("mama", TYPE), "com.valsatix.account.DATA",
                "{\"id\":7,\"username\":\"mama\",\"user_type\":\"parent\"}");
        system().addAccountExplicitly(new Account("ana.novak", TYPE), null, null);
        system().setUserData(new Account("ana.novak", TYPE), "com.valsatix.account.DATA",
                "{\"id\":1001,\"username\":\"ana.novak\",\"user_type\":\"teacher\"}");
        AccountManager atStart = new AccountManager(system(), get("providesJsonCodecProvider"), store.crypto);
        assertEquals(new Account("ana.novak", TYPE), atStart.currentAccount);
        // 1001 is the id from the teacher profile above, not from the parent's (7).
        assertTrue(atStart.isCurrentUser(1001));
    }

    /**
     * Shadows the system accounts for this test only, so getAuthToken below reaches the app's own
     * refresh path.
     */
    @Test
    @Config(shadows = SystemAccounts.class)
    public void aTokenRefreshThatCannotReachTheServerKeepsTheRefreshToken() throws Exception {
        // The configured server URL is saved so that the finally block can put it back for the
        // other tests.
        String server = System.getProperty("com.valsatix.api.url");
        int closedPort;
        // Port 0 lets the system pick a free port; closing the socket at once leaves a port with
        // no listener, so every request to it fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("com.valsatix.api.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            AccountManager store = accounts();
            store.addAccount(new Account("ana.novak", TYPE), "refresh", "access",
                    new UserProfile(1001, "ana.novak", "en", "teacher"));
            // Invalidating the cached access token forces getAuthToken to refresh it with the
            // stored refresh token instead of returning the cached one.
            store.invalidateToken();

            // getResult blocks for the answer bundle; the call passes no options, asks for no
            // failure notification, and has no callback or handler.
            Bundle answer = system().getAuthToken(store.currentAccount, TYPE, null, false, null, null).getResult();

            // The failed connection is reported in the bundle as a network error code rather than
            // thrown.
            assertEquals(android.accounts.AccountManager.ERROR_CODE_NETWORK_ERROR,
                    answer.getInt(android.accounts.AccountManager.KEY_ERROR_CODE));
            // The refresh token must survive a refresh that never reached the server, still
            // encrypted and still decrypting to the original "refresh".
            String password = system().getPassword(store.currentAccount);
            assertNotNull(password);
            assertEquals("refresh", store.crypto.decrypt(password));
        } finally {
            System.setProperty("com.valsatix.api.url", server);
        }
    }

    /**
     * Requires requireToken to throw ApiException of type TYPE_AUTH_FAILED with code 0, and fails
     * the test if a token comes back.
     */
    private static void assertAuthFailure(AccountManager store) {
        try {
            store.requireToken();
            fail("a token was read");
        } catch (ApiException e) {
            assertEquals(ApiException.TYPE_AUTH_FAILED, e.type);
            assertEquals(0, e.code);
        }
    }
}
