package com.valsatix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.login.LoginActivity;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the parent/student screen tests: signing in as the data file's teacher (the
 * stand-in serves the family endpoints to any signed-in user) through the app's own login screen,
 * and waiting for the app's background work.
 */
public final class FamilyTestSupport {

    private FamilyTestSupport() {
    }

    /**
     * Signs in before each test and, after it, lets the next test's App initialise WorkManager
     * again (App.onCreate initialises it, and its instance is static across the tests of a JVM).
     */
    public static TestRule signedIn() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    signIn();
                    base.evaluate();
                } finally {
                    AppGraph.forgetProcess();
                }
            }
        };
    }

    /** Idles the main looper until the condition holds; fails after a few seconds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // advancing the clock a little also runs the frames (layout) and short delays
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Signs in ana.novak on the login screen, as a user does; returns when the app leaves it. */
    private static void signIn() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.et_login_username)).getEditableText().append("ana.novak");
        activity.findViewById(R.id.btn_forward).performClick();
        await("the password step", () -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        ((EditText) activity.findViewById(R.id.et_login_password)).getEditableText().append("ucilnica7");
        activity.findViewById(R.id.btn_forward).performClick();
        await("the signed-in account", () -> shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing());
        login.pause().stop().destroy();
    }
}
