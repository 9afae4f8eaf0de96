/*
 * Drives LoginActivity through its steps with real views. submit types into a field and taps
 * forward, awaitRequest idles until the request visibly ends, and presenter.currentStep is read
 * back: 0 for username, 1 for password, 2 for forgotten password. Results are checked in
 * AccountManager, in the server journal entries added after a size taken beforehand, and in the
 * next started activity. There is no per-test session rule here: tests that need a stored account
 * call logIn themselves, and tearDown calls AppGraph.forgetProcess.
 */
package com.valsatix.ui.login;

import static com.valsatix.data.AppGraph.idleUntil;
import static com.valsatix.data.AppGraph.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.phone.Network;

/** The login screen's steps against the school server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    private Application app;

    @Before
    public void setUp() {
        // Used for intents, strings and AccountManager lookups.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs after every test, including those that logged in through logIn.
        AppGraph.forgetProcess();
    }

    @Test
    public void logsInAndOpensTheMainScreen() {
        // The size before logging in, so that only this login's journal entries are inspected
        // through subList.
        int journal = SERVER.server().journal().size();

        LoginActivity a = logInOnScreen("bojan.kralj", "tabla2026");

        assertEquals("bojan.kralj", onlyAccount().name);
        List<String> recorded = SERVER.server().journal().subList(journal, SERVER.server().journal().size());
        // Any new entry ending with the login and username passes; the order of other entries does
        // not matter.
        assertTrue(recorded.toString(), recorded.stream().anyMatch(e -> e.endsWith(" login bojan.kralj")));
        // one institution: it is selected on its own, so the main screen opens
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The bitmask test passes whenever FLAG_ACTIVITY_CLEAR_TOP is among the flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aRefusedPushRegistrationIsRetried() {
        // The server refuses the first push registration. The wait below passes only once a later
        // entry shows a registration for the user.
        SERVER.server().refuseOnce("POST push/device");
        Network.online();
        logInOnScreen("bojan.kralj", "tabla2026");
        idleUntil("the push registration", () -> SERVER.server().journal().stream()
                .anyMatch(e -> e.contains("push device") && e.endsWith("for user 1002")));
    }

    @Test
    public void teacherWithSeveralInstitutionsGoesOnToThePicker() {
        LoginActivity a = logInOnScreen("ana.novak", "ucilnica7");

        // The picker is started for a result with request code 1, not through plain startActivity.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectInstitutionActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1, next.requestCode);
    }

    @Test
    public void usernameStepTakesTheServersUsername() {
        LoginActivity a = open(LoginActivity.createIntent(app));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;

        // An unknown username keeps the screen on step 0 and shows the server's message.
        submit(a, R.id.et_login_username, "nobody");
        assertEquals("There is no user with this username.", infoText(a));
        assertEquals(0, presenter.currentStep);

        // the e-mail address is accepted; the server's username replaces it
        submit(a, R.id.et_login_username, "Bojan.Kralj@school.example");
        assertEquals(1, presenter.currentStep);
        // The presenter keeps the server's lowercase username, not the typed address.
        assertEquals("bojan.kralj", presenter.username);

        submit(a, R.id.et_login_password, "tabla2026");
        // Finishing the login screen after the password means the login went through.
        assertTrue(a.isFinishing());
        assertEquals("bojan.kralj", onlyAccount().name);
    }

    @Test
    public void wrongPasswordStaysOnThePasswordStep() {
        LoginActivity a = open(LoginActivity.createIntent(app));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;
        submit(a, R.id.et_login_username, "bojan.kralj");
        // The size is taken after the username step, so only the password attempt is measured.
        int journal = SERVER.server().journal().size();

        submit(a, R.id.et_login_password, "kreda123");

        assertEquals("The password is not correct.", infoText(a));
        assertEquals(1, presenter.currentStep);
        assertFalse(a.isFinishing());
        // A failed password stores no account.
        assertEquals(0, android.accounts.AccountManager.get(app).getAccounts().length);
        // The refused password leaves no entry in the journal.
        assertEquals(journal, SERVER.server().journal().size());

        // the user can try again on the same step
        submit(a, R.id.et_login_password, "tabla2026");
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordSaysHowTheNewOneWasSent() {
        // Each forgotten() call opens a fresh screen. An SMS reset shows an empty title.
        assertEquals("", forgotten("ana.novak").title);
        assertEquals(app.getString(R.string.forgotten_password_sent_sms), forgotten("ana.novak").message);
        assertEquals(app.getString(R.string.forgotten_password_sent_email), forgotten("bojan.kralj").message);

        // A user without contact data gets the missing-data title and subtitle instead.
        Shown missing = forgotten("cene.zupan");
        assertEquals(app.getString(R.string.forgotten_password_missing_data_title), missing.title);
        assertEquals(app.getString(R.string.forgotten_password_missing_data_subtitle), missing.message);
    }

    @Test
    public void reenteringThePasswordKeepsTheStoredAccount() {
        logIn("bojan.kralj", "tabla2026");
        // Discards the activities that logIn started, so only this screen's starts are seen.
        shadowOf(app).clearNextStartedActivities();
        int journal = SERVER.server().journal().size();

        // The second createIntent argument opens the screen directly on step 1, re-entering the
        // password.
        LoginActivity a = open(LoginActivity.createIntent(app, true));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;
        assertEquals(1, presenter.currentStep);
        submit(a, R.id.et_login_password, "tabla2026");

        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("bojan.kralj", onlyAccount().name);
        List<String> recorded = SERVER.server().journal().subList(journal, SERVER.server().journal().size());
        // Exactly one new entry, the login, so re-entering the password sends no logout or extra
        // call.
        assertEquals(1, recorded.size());
        assertTrue(recorded.toString(), recorded.get(0).endsWith(" login bojan.kralj"));
    }

    @Test
    public void goingBack() {
        // from the password step back to the username, then out of the screen
        LoginActivity a = open(LoginActivity.createIntent(app));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;
        submit(a, R.id.et_login_username, "bojan.kralj");
        // The first back press only steps from password to username; the second one finishes the
        // screen.
        a.onBackPressed();
        assertEquals(0, presenter.currentStep);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // re-entering the password: system back leaves the stored account alone...
        logIn("bojan.kralj", "tabla2026");
        // With the re-entry intent, system back finishes the screen and keeps the account.
        LoginActivity reenter = open(LoginActivity.createIntent(app, true));
        reenter.onBackPressed();
        assertTrue(reenter.isFinishing());
        assertEquals("bojan.kralj", onlyAccount().name);

        // ...while the back arrow logs it out, so that another user can log in
        reenter = open(LoginActivity.createIntent(app, true));
        int journal = SERVER.server().journal().size();
        // The back arrow, unlike system back, triggers a logout. The wait below ends when the
        // server journal grows.
        Views.tap(reenter.findViewById(R.id.btn_back));
        idleUntil("the logout", () -> SERVER.server().journal().size() > journal);
        assertEquals(0, ((BaseLoginPresenter) reenter.presenter).currentStep);
        assertEquals(0, android.accounts.AccountManager.get(app).getAccounts().length);
    }

    @Test
    public void logoutRemovesTheAccountAndEndsTheSession() {
        logIn("bojan.kralj", "tabla2026");
        int journal = SERVER.server().journal().size();

        // The logout intent starts the logout by itself; no button is pressed.
        LoginActivity a = open(LoginActivity.createLogoutIntent(app));
        idleUntil("the logout", () -> SERVER.server().journal().size() > journal);

        assertEquals(0, android.accounts.AccountManager.get(app).getAccounts().length);
        // The first new entry must be the logout, and it doubles as the failure message.
        assertTrue(SERVER.server().journal().get(journal), SERVER.server().journal().get(journal).contains(" logout user 1002 device "));
        assertEquals(0, ((BaseLoginPresenter) a.presenter).currentStep);
        assertFalse(a.isFinishing());
    }

    /**
     * Holds the two texts shown on the forgotten-password step.
     */
    private static final class Shown {
        String title;
        String message;
    }

    private Shown forgotten(String username) {
        LoginActivity a = open(LoginActivity.createIntent(app));
        submit(a, R.id.et_login_username, username);
        // Clicking the forgot-password link after the username step moves the presenter to step 2.
        a.findViewById(R.id.tv_forgot_password).performClick();
        awaitRequest(a);
        assertEquals(2, ((BaseLoginPresenter) a.presenter).currentStep);
        Shown shown = new Shown();
        shown.title = ((TextView) a.findViewById(R.id.tv_forgot_title)).getText().toString();
        shown.message = ((TextView) a.findViewById(R.id.tv_forgot_message)).getText().toString();
        return shown;
    }

    private Account onlyAccount() {
        // Only accounts of the app's account type count, and exactly one must exist.
        Account[] accounts = android.accounts.AccountManager.get(app).getAccountsByType("com.valsatix.faculty");
        assertEquals(1, accounts.length);
        assertNotNull(accounts[0]);
        return accounts[0];
    }

    private static LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types into the field and taps "next"; returns once the request has ended. */
    private static void submit(LoginActivity a, int fieldId, String text) {
        ((EditText) a.findViewById(fieldId)).setText(text);
        // Runs the work queued by the text change before forward is tapped, so the presenter sees
        // the new text.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_forward).performClick();
        awaitRequest(a);
    }

    /**
     * The request counts as ended by any of four signs, so one helper serves both failing and
     * succeeding submits.
     */
    private static void awaitRequest(LoginActivity a) {
        // ends with an error shown, the next step, the main screen (finishing this one) or the
        // institution picker (started over this one)
        idleUntil("the login request", () -> a.isFinishing()
                || a.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE
                || nextScreen(a) != null);
    }

    /**
     * The next screen started, passing over login screens: other screens still loading (a main
     * screen opened before the login) send the user to login when their calls fail.
     */
    private static Intent nextScreen(LoginActivity a) {
        // peek leaves the intent queued. Only intents for LoginActivity are consumed, so the first
        // other screen, or null, is returned and stays available to the test.
        Intent next;
        while ((next = shadowOf(a).peekNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    /** Logs in through a fresh login screen and returns it, with its next screen started. */
    private LoginActivity logInOnScreen(String username, String password) {
        LoginActivity a = open(LoginActivity.createIntent(app));
        submit(a, R.id.et_login_username, username);
        // Clears what the username step started, so nextScreen sees only what the password step
        // opened.
        shadowOf(a).clearNextStartedActivities();
        submit(a, R.id.et_login_password, password);
        // The info text is put into the failure message to show why the login did not go on.
        assertTrue("login of " + username + " failed: " + infoText(a), nextScreen(a) != null);
        return a;
    }

    private static String infoText(LoginActivity a) {
        return ((TextView) a.findViewById(R.id.tv_info_message)).getText().toString();
    }
}
