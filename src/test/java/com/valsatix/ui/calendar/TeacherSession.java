package com.valsatix.ui.calendar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsatix.faculty.R;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.select.institution.SelectInstitutionActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: signs the data file's teacher in through the app's own login and institution
 * screens, and waits for the app's background work by running the main looper.
 */
public final class TeacherSession {

    private TeacherSession() {
    }

    /**
     * Runs the main looper, its clock moving on with the real one, until the condition holds (at
     * most 15 s): the app's RxJava and OkHttp work runs on real threads.
     */
    public static void await(String what, BooleanSupplier condition) {
        long start = realMillis();
        long synced = start;
        while (true) {
            long now = realMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - synced));
            synced = now;
            if (condition.getAsBoolean()) {
                return;
            }
            if (now - start > 15_000) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Real time: Robolectric's clock stands in for System.currentTimeMillis and nanoTime. */
    public static long realMillis() {
        return java.time.Instant.now().toEpochMilli();
    }

    /** ana.novak signs in and picks the given institution (by its display name). */
    public static void signIn(String institution) {
        enableClicks();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        type(a, R.id.et_login_username, "ana.novak");
        await("the forward button", () -> a.findViewById(R.id.btn_forward).isEnabled());
        a.findViewById(R.id.btn_forward).performClick();
        await("the password step", () -> shown(a.findViewById(R.id.et_login_password))
                && shown(a.findViewById(R.id.btn_back)));
        type(a, R.id.et_login_password, "ucilnica7");
        await("the forward button", () -> a.findViewById(R.id.btn_forward).isEnabled());
        a.findViewById(R.id.btn_forward).performClick();
        await("the institution picker", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        ActivityController<SelectInstitutionActivity> picker =
                Robolectric.buildActivity(SelectInstitutionActivity.class, next).setup();
        Activity p = picker.get();
        await("the institution " + institution, () -> withText(p.getWindow().getDecorView(), institution) != null);
        View item = withText(p.getWindow().getDecorView(), institution);
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        await("the institution to be chosen", () -> shadowOf(p).peekNextStartedActivity() != null);
        picker.pause().stop().destroy();
        login.pause().stop().destroy();
    }

    /**
     * To call after each test. App.onCreate initialises WorkManager, whose instance outlives the
     * test's App in the Robolectric sandbox, so the next test's App could not initialise it again.
     * ButterKnife ignores clicks until the main looper has run the runnable its last click posted,
     * a flag that also outlives the test.
     */
    public static void reset() {
        com.valsatix.data.AppGraph.forgetProcess();
        enableClicks();
    }

    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static boolean shown(View view) {
        return view != null && view.isShown();
    }

    static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        assertNotNull(field);
        field.requestFocus();
        field.getEditableText().append(text);
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static View withText(View root, CharSequence text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && text.toString().equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** A finger's tap on a row of a list (lists that take taps through an item touch listener). */
    public static void tapRow(android.support.v7.widget.RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Whether a view under root (shown or not) shows exactly this text. */
    public static boolean withTextIn(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** root and every view under it, depth first. */
    public static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(all(g.getChildAt(i)));
            }
        }
        return out;
    }

    /** The row (a RecyclerView child) of a list on the page that shows this text somewhere. */
    public static View row(View page, String text) {
        for (View v : all(page)) {
            if (v instanceof android.support.v7.widget.RecyclerView) {
                for (View r : rows((android.support.v7.widget.RecyclerView) v)) {
                    for (View t : all(r)) {
                        if (t instanceof TextView && ((TextView) t).getText().toString().contains(text)) {
                            return r;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Lays the list out tall enough for all its rows and returns them. */
    public static List<View> rows(android.support.v7.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
