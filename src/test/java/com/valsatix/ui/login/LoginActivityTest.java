package com.valsatix.ui.login;

import static com.valsatix.ui.login.LoginRobot.forgotPassword;
import static com.valsatix.ui.login.LoginRobot.infoText;
import static com.valsatix.ui.login.LoginRobot.logIn;
import static com.valsatix.ui.login.LoginRobot.open;
import static com.valsatix.ui.login.LoginRobot.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.faculty.R;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        LoginRobot.reset();
    }

    @Test
    public void logsInAndOpensTheMainScreen() {
        int journal = SERVER.server().journal().size();

        LoginActivity a = logIn("bojan.kralj", "tabla2026");

        assertEquals("bojan.kralj", onlyAccount().name);
        List<String> recorded = SERVER.server().journal().subList(journal, SERVER.server().journal().size());
        assertTrue(recorded.toString(), recorded.stream().anyMatch(e -> e.endsWith(" login bojan.kralj")));
        // one institution: it is selected on its own, so the main screen opens
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aRefusedPushRegistrationIsRetried() {
        SERVER.server().refuseOnce("POST push/device");
        Network.online();
        logIn("bojan.kralj", "tabla2026");
        LoginRobot.idleUntil("the push registration", () -> SERVER.server().journal().stream()
                .anyMatch(e -> e.contains("push device") && e.endsWith("for user 1002")));
    }

    @Test
    public void teacherWithSeveralInstitutionsGoesOnToThePicker() {
        LoginActivity a = logIn("ana.novak", "ucilnica7");

        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectInstitutionActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1, next.requestCode);
    }

    @Test
    public void usernameStepTakesTheServersUsername() {
        LoginActivity a = open(LoginActivity.createIntent(app));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;

        submit(a, R.id.et_login_username, "nobody");
        assertEquals("There is no user with this username.", infoText(a));
        assertEquals(0, presenter.currentStep);

        // the e-mail address is accepted; the server's username replaces it
        submit(a, R.id.et_login_username, "Bojan.Kralj@school.example");
        assertEquals(1, presenter.currentStep);
        assertEquals("bojan.kralj", presenter.username);

        submit(a, R.id.et_login_password, "tabla2026");
        assertTrue(a.isFinishing());
        assertEquals("bojan.kralj", onlyAccount().name);
    }

    @Test
    public void wrongPasswordStaysOnThePasswordStep() {
        LoginActivity a = open(LoginActivity.createIntent(app));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;
        submit(a, R.id.et_login_username, "bojan.kralj");
        int journal = SERVER.server().journal().size();

        submit(a, R.id.et_login_password, "kreda123");

        assertEquals("The password is not correct.", infoText(a));
        assertEquals(1, presenter.currentStep);
        assertFalse(a.isFinishing());
        assertEquals(0, android.accounts.AccountManager.get(app).getAccounts().length);
        assertEquals(journal, SERVER.server().journal().size());

        // the user can try again on the same step
        submit(a, R.id.et_login_password, "tabla2026");
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordSaysHowTheNewOneWasSent() {
        assertEquals("", forgotten("ana.novak").title);
        assertEquals(app.getString(R.string.forgotten_password_sent_sms), forgotten("ana.novak").message);
        assertEquals(app.getString(R.string.forgotten_password_sent_email), forgotten("bojan.kralj").message);

        Shown missing = forgotten("cene.zupan");
        assertEquals(app.getString(R.string.forgotten_password_missing_data_title), missing.title);
        assertEquals(app.getString(R.string.forgotten_password_missing_data_subtitle), missing.message);
    }

    @Test
    public void reenteringThePasswordKeepsTheStoredAccount() {
        logIn("bojan.kralj", "tabla2026");
        shadowOf(app).clearNextStartedActivities();
        int journal = SERVER.server().journal().size();

        LoginActivity a = open(LoginActivity.createIntent(app, true));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;
        assertEquals(1, presenter.currentStep);
        submit(a, R.id.et_login_password, "tabla2026");

        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("bojan.kralj", onlyAccount().name);
        List<String> recorded = SERVER.server().journal().subList(journal, SERVER.server().journal().size());
        assertEquals(1, recorded.size());
        assertTrue(recorded.toString(), recorded.get(0).endsWith(" login bojan.kralj"));
    }

    @Test
    public void goingBack() {
        // from the password step back to the username, then out of the screen
        LoginActivity a = open(LoginActivity.createIntent(app));
        BaseLoginPresenter presenter = (BaseLoginPresenter) a.presenter;
        submit(a, R.id.et_login_username, "bojan.kralj");
        a.onBackPressed();
        assertEquals(0, presenter.currentStep);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // re-entering the password: system back leaves the stored account alone...
        logIn("bojan.kralj", "tabla2026");
        LoginActivity reenter = open(LoginActivity.createIntent(app, true));
        reenter.onBackPressed();
        assertTrue(reenter.isFinishing());
        assertEquals("bojan.kralj", onlyAccount().name);

        // ...while the back arrow logs it out, so that another user can log in
        reenter = open(LoginActivity.createIntent(app, true));
        int journal = SERVER.server().journal().size();
        LoginRobot.tap(reenter, R.id.btn_back);
        LoginRobot.idleUntil("the logout", () -> SERVER.server().journal().size() > journal);
        assertEquals(0, ((BaseLoginPresenter) reenter.presenter).currentStep);
        assertEquals(0, android.accounts.AccountManager.get(app).getAccounts().length);
    }

    @Test
    public void logoutRemovesTheAccountAndEndsTheSession() {
        logIn("bojan.kralj", "tabla2026");
        int journal = SERVER.server().journal().size();

        LoginActivity a = open(LoginActivity.createLogoutIntent(app));
        LoginRobot.idleUntil("the logout", () -> SERVER.server().journal().size() > journal);

        assertEquals(0, android.accounts.AccountManager.get(app).getAccounts().length);
        assertTrue(SERVER.server().journal().get(journal), SERVER.server().journal().get(journal).contains(" logout user 1002 device "));
        assertEquals(0, ((BaseLoginPresenter) a.presenter).currentStep);
        assertFalse(a.isFinishing());
    }

    private static final class Shown {
        String title;
        String message;
    }

    private Shown forgotten(String username) {
        LoginActivity a = open(LoginActivity.createIntent(app));
        submit(a, R.id.et_login_username, username);
        forgotPassword(a);
        assertEquals(2, ((BaseLoginPresenter) a.presenter).currentStep);
        Shown shown = new Shown();
        shown.title = ((TextView) a.findViewById(R.id.tv_forgot_title)).getText().toString();
        shown.message = ((TextView) a.findViewById(R.id.tv_forgot_message)).getText().toString();
        return shown;
    }

    private Account onlyAccount() {
        Account[] accounts = android.accounts.AccountManager.get(app).getAccountsByType("com.valsatix.faculty");
        assertEquals(1, accounts.length);
        assertNotNull(accounts[0]);
        return accounts[0];
    }
}
