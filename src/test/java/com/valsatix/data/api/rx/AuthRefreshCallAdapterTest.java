/*
 * Drives the app's handling of a 401 against the local server. Before each test the teacher signs
 * in, and the stored access token is replaced by one the server rejects, so the next authenticated
 * call gets a 401. Refreshes are counted from the server's journal. callFails runs
 * TeacherService.getMeTeacher through await and unwraps the ApiException. With the SystemAccounts
 * shadow installed, the tests cover one successful refresh, a failed refresh with nothing in
 * front, and a failed refresh with an activity in front.
 */
package com.valsatix.data.api.rx;

import static com.valsatix.data.AppGraph.accounts;
import static com.valsatix.data.AppGraph.await;
import static com.valsatix.data.AppGraph.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.api.model.response.profile.Profile;
import com.valsatix.data.api.service.TeacherService;
import com.valsatix.faculty.R;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.crypto.StringEncryptor;
import com.valsatix.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.phone.SystemAccounts;

/**
 * An expired session (error code 401) on an authenticated call: the token is refreshed once through
 * the account's authenticator and the call repeated; when the refresh fails, the user is sent to
 * log in again, directly while the app is in front, else by a notification.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = SystemAccounts.class)
public class AuthRefreshCallAdapterTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    private static final String TYPE = "com.valsatix.faculty";

    private LoginResponse login;

    @Before
    public void logInWithAnExpiredToken() throws Exception {
        // Called here rather than in a separate @Before, because JUnit does not order @Before
        // methods and this must run before logIn.
        AppGraph.forgetProcess();
        // The login stores a valid token first; the line below then overwrites it.
        login = AppGraph.logIn("ana.novak", "ucilnica7");
        // a token that the server does not know any more (as an expired one)
        accounts().storeAuthToken("expired-token");
    }

    @After
    public void forgetProcess() {
        AppGraph.forgetProcess();
    }

    private static int refreshes() {
        // The journal belongs to the class-wide server and keeps earlier tests' entries, so tests
        // compare counts before and after instead of absolute numbers.
        return (int) SERVER.server().journal().stream().filter(e -> e.contains("token refresh for user 1001")).count();
    }

    private static ApiException callFails() {
        TeacherService teachers = get("teacherServiceProvider");
        try {
            // fail throws an AssertionError, not CallFailed, so it escapes the catch; the return
            // null only satisfies the compiler.
            await(teachers.getMeTeacher());
            fail("the call succeeded");
            return null;
        } catch (AppGraph.CallFailed e) {
            // If the cause has another type, the assertion message names it.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApiException);
            return (ApiException) e.getCause();
        }
    }

    @Test
    public void refreshesTheTokenOnceAndRepeatsTheCall() throws Exception {
        int before = refreshes();
        TeacherService teachers = get("teacherServiceProvider");

        // The first try gets a 401 with the rejected token, the token is refreshed and the call
        // repeated; the test sees only the successful profile.
        Profile profile = await(teachers.getMeTeacher());

        assertEquals(2, profile.institutions.size());
        assertEquals(before + 1, refreshes());
        AccountManager store = accounts();
        // The stored token differs from both the rejected one and the one from login, so it came
        // from the refresh.
        String newToken = store.requireToken();
        assertNotEquals("expired-token", newToken);
        assertNotEquals(login.accessToken.token, newToken);
        // the new refresh token is kept, encrypted
        String password = android.accounts.AccountManager.get(AppGraph.app()).getPassword(store.currentAccount);
        StringEncryptor crypto = get("stringEncryptorProvider");
        String refreshToken = crypto.decrypt(password);
        assertNotEquals(login.refreshToken, refreshToken);

        // the next call goes with the new token at once
        await(teachers.getMeTeacher());
        // Still one refresh: the second call went out with the stored new token.
        assertEquals(before + 1, refreshes());
    }

    @Test
    public void failedRefreshInTheBackgroundPostsALoginNotification() throws Exception {
        AccountManager store = accounts();
        // A refresh token the server rejects makes the refresh after the 401 fail too.
        store.storePassword("revoked-refresh-token");

        ApiException error = callFails();

        // The caller gets the original 401 as a response error, not an auth failure.
        assertEquals(ApiException.TYPE_RESPONSE_ERROR, error.type);
        assertEquals(401, error.error.error.code);
        // the unusable refresh token is forgotten
        assertNull(android.accounts.AccountManager.get(AppGraph.app()).getPassword(store.currentAccount));
        NotificationManager notifications = (NotificationManager) AppGraph.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The login notification is looked up under id 1.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertNotNull(notification);
        assertEquals("com.valsatix.manager.notification.channelId.credentials", notification.getChannelId());
        assertEquals(AppGraph.app().getString(R.string.login_auth_required),
                shadowOf(notification).getContentText().toString());
        Intent login = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("com.valsatix.ui.login.AbsLoginActivity.reenterCredentials", false));
        // No activity exists in this test, so the app counts as being in the background and
        // nothing is started directly.
        assertNull(shadowOf(AppGraph.app()).getNextStartedActivity());
    }

    @Test
    public void failedRefreshInFrontOpensTheLoginScreen() throws Exception {
        // A set-up plain Activity puts the app in front, which routes the failed refresh to
        // startActivity instead of a notification.
        Robolectric.buildActivity(Activity.class).setup();
        accounts().storePassword("revoked-refresh-token");

        assertEquals(401, callFails().error.error.code);

        Intent started = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.valsatix.ui.login.AbsLoginActivity.reenterCredentials", false));
        NotificationManager notifications = (NotificationManager) AppGraph.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The in-front path posts no notification at all.
        assertEquals(0, shadowOf(notifications).size());

        // with no account at all, there is nothing to refresh: straight to the login screen
        AppGraph.await(accounts().logout());
        ApiException noAccount = callFails();
        // With no account there is nothing to refresh, so the call fails as an auth failure rather
        // than a response error.
        assertEquals(ApiException.TYPE_AUTH_FAILED, noAccount.type);
        started = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
