/*
 * Checks that a failed call, from the plain API client or from an authenticated service, reaches
 * the subscriber as an ApiException carrying both the HTTP status and the error body, and that
 * ErrorMessages turns that body into the text the user sees. Every test runs against the fake
 * school server of the class rule, with the app graph reset around it. failure() awaits a Single
 * and hands back the ApiException found as the cause of CallFailed. The second test also checks
 * that the server journal size and the stored password stay the same, so the failing call changed
 * neither.
 */
package com.valsatix.data.api.rx;

import static com.valsatix.data.AppGraph.await;
import static com.valsatix.data.AppGraph.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.AccountManager;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.model.request.login.LoginRequest;
import com.valsatix.data.api.model.request.password.PasswordResetRequest;
import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.preferences.ErrorMessages;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import rx.Single;

/**
 * A failed call reaches its subscriber as an ApiException holding the server's error body
 * {"error":{"code","user_message","developer_message"}}, and the user is shown its user_message.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RxCallAdapterFactoryTest {

    /**
     * One fake server is started for the whole class and shared by its tests.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Runs both before and after each test, so every test starts from a fresh app graph and leaves
     * none behind for the next one.
     */
    @Before
    @After
    public void forgetProcess() {
        AppGraph.forgetProcess();
    }

    /**
     * await throws AppGraph.CallFailed when the Single errors. A success fails the test, and the
     * return null after fail is there only so the method compiles.
     */
    private static ApiException failure(Single<?> call) {
        try {
            await(call);
            fail("the call succeeded");
            return null;
        } catch (AppGraph.CallFailed e) {
            // The cause's string is the assertion message, so a wrong exception type is named in
            // the failure report.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApiException);
            return (ApiException) e.getCause();
        }
    }

    @Test
    public void errorBodiesOfThePlainClientBecomeTheMessageShown() {
        ApiService api = get("providesApiServiceProvider");
        ErrorMessages messages = get("messagePreferencesProvider");

        // A wrong password gives 403 both as the HTTP status and as the code inside the error
        // body.
        ApiException wrongPassword = failure(api.login(new LoginRequest("ana.novak", "kreda")));
        assertEquals(ApiException.TYPE_RESPONSE_ERROR, wrongPassword.type);
        assertEquals(403, wrongPassword.code);
        assertEquals(403, wrongPassword.error.error.code);
        assertEquals("The password is not correct.", messages.getErrorMessage(wrongPassword));

        // Only the code in the body, 603, is checked here, because the user_message chosen for the
        // user comes from that body.
        ApiException noContact = failure(api.resetPassword(new PasswordResetRequest("cene.zupan")));
        assertEquals(603, noContact.error.error.code);
        assertEquals("We have no phone number or e-mail address for this account. Please contact the school.",
                messages.getErrorMessage(noContact));
    }

    @Test
    public void otherErrorsOfAuthenticatedCallsPassWithoutARefresh() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        // The account password holds the encrypted refresh token, so it changes if a refresh
        // stores a new one. It is read before the failing call so it can be compared afterwards.
        String password = AccountManager.get(AppGraph.app()).getPassword(AppGraph.accounts().currentAccount);
        // The journal size is taken after login, so the equal size later shows that the 404 added
        // no journal entry.
        int journal = SERVER.server().journal().size();
        LectureService lectures = get("lectureServiceProvider");
        ErrorMessages messages = get("messagePreferencesProvider");

        ApiException notFound = failure(lectures.getLectureAbout(999999));

        assertEquals(404, notFound.code);
        assertEquals(404, notFound.error.error.code);
        assertEquals("There is no lesson 999999.", messages.getErrorMessage(notFound));
        assertEquals(journal, SERVER.server().journal().size());
        assertEquals(password, AccountManager.get(AppGraph.app()).getPassword(AppGraph.accounts().currentAccount));
    }
}
