package com.valsatix.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valsatix.faculty.R;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Drives the login screen through its views, waiting for the server's answers on the main looper. */
public final class LoginRobot {

    private LoginRobot() {
    }

    /** Idles the main looper until the condition holds (at most 5 s); fails otherwise. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * To call after each test: App.onCreate initialises WorkManager, whose instance outlives the
     * test's App in the Robolectric sandbox, so the next test's App could not initialise it again.
     */
    public static void reset() {
        com.valsatix.data.AppGraph.forgetProcess();
    }

    /**
     * Taps the view and idles the main looper, where ButterKnife's click debouncing turns clicks
     * back on (a tap left without it would silence the next test's taps).
     */
    public static void tap(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types into the field and taps "next"; returns once the request has ended. */
    public static void submit(LoginActivity a, int fieldId, String text) {
        ((EditText) a.findViewById(fieldId)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_forward).performClick();
        awaitRequest(a);
    }

    /** Taps "forgot password"; returns once the request has ended. */
    public static void forgotPassword(LoginActivity a) {
        a.findViewById(R.id.tv_forgot_password).performClick();
        awaitRequest(a);
    }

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
        Intent next;
        while ((next = shadowOf(a).peekNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    /** Logs in through a fresh login screen and returns it, with its next screen started. */
    public static LoginActivity logIn(String username, String password) {
        LoginActivity a = open(LoginActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        submit(a, R.id.et_login_username, username);
        shadowOf(a).clearNextStartedActivities();
        submit(a, R.id.et_login_password, password);
        assertTrue("login of " + username + " failed: " + infoText(a), nextScreen(a) != null);
        return a;
    }

    /** The displayed names of the institution picker's rows, in order. */
    public static java.util.List<String> institutionRows(android.app.Activity picker) {
        android.view.ViewGroup rows = picker.findViewById(R.id.layout_items);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_institution_name)).getText().toString());
        }
        return names;
    }

    /** Opens the institution picker, waits for the server's list and taps the named row. */
    public static com.valsatix.ui.select.institution.SelectInstitutionActivity chooseInstitution(String displayName) {
        com.valsatix.ui.select.institution.SelectInstitutionActivity picker = Robolectric.buildActivity(
                com.valsatix.ui.select.institution.SelectInstitutionActivity.class,
                com.valsatix.ui.select.institution.SelectInstitutionActivity.createIntent(
                        org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        idleUntil("the institutions", () -> institutionRows(picker).contains(displayName)
                && picker.findViewById(R.id.swipe_refresh_layout).isEnabled());
        android.view.ViewGroup rows = picker.findViewById(R.id.layout_items);
        rows.getChildAt(institutionRows(picker).indexOf(displayName)).performClick();
        return picker;
    }

    public static String infoText(LoginActivity a) {
        return ((TextView) a.findViewById(R.id.tv_info_message)).getText().toString();
    }
}
