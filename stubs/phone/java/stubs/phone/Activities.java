// Phone stand-in: the app's activity stack, kept as a phone's activity manager keeps one task. It
// starts each activity the app starts (Robolectric records them; this creates, starts and resumes
// them), honours the launch flags and launch modes the app uses, and when an activity finishes it
// returns to the one below and delivers the result to the activity that asked for it. The phone's
// own apps (Apps) run on it as other apps' activities; what no app here resolves opens outside, and
// the user comes straight back. It stands in for the browser engine of the WebViews the activities
// hold (see browse).
package stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

final class Activities {

    private static final int RESUMED = 1, PAUSED = 2, STOPPED = 3;

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        /** The activity the result goes to; none once a result is forwarded (see start). */
        Entry caller;
        final int requestCode;
        /** Who in the caller asked: the permission dialog answers onRequestPermissionsResult. */
        final String who;
        int state;
        /** A result waiting to be delivered: who, request code, result code, data. */
        Object[] result;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode, String who) {
            this.controller = controller;
            this.activity = controller.get();
            this.caller = caller;
            this.requestCode = requestCode;
            this.who = who;
        }
    }

    /**
     * Everything runs in this one task, and stopped activities below the top stay alive; a phone
     * may destroy them while stopped and later recreate them from saved state, which never happens
     * here.
     */
    private final List<Entry> stack = new ArrayList<>();
    /** The app's task is behind the home screen (the user pressed home). */
    private boolean inBackground;

    /** The activity on screen; null on the home screen. */
    Activity top() {
        return stack.isEmpty() || inBackground ? null : stack.get(stack.size() - 1).activity;
    }

    /** The app has activities, behind the home screen. */
    boolean inBackground() {
        return inBackground && !stack.isEmpty();
    }

    /** The home button: the activity on screen is paused and stopped, and stays in the app's task. */
    void home() {
        if (top() == null) {
            throw new Session.Misuse("the home screen shows already");
        }
        Entry entry = stack.get(stack.size() - 1);
        if (entry.state == RESUMED) {
            entry.controller.pause();
        }
        entry.controller.saveInstanceState(new Bundle()).stop();
        entry.state = STOPPED;
        inBackground = true;
    }

    boolean isActivityWindow(Object decorView) {
        for (Entry entry : stack) {
            if (entry.activity.getWindow() != null && entry.activity.getWindow().peekDecorView() == decorView) {
                return true;
            }
        }
        return false;
    }

    /** Starts the manifest's MAIN/LAUNCHER activity with a launcher's intent; a task in the background comes back instead. */
    void launch() {
        if (inBackground()) {
            inBackground = false;
            Entry entry = stack.get(stack.size() - 1);
            entry.controller.restart().resume().topActivityResumed(true);
            entry.state = RESUMED;
            return;
        }
        if (!stack.isEmpty()) {
            throw new Session.Misuse("the app is open already");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        intent.setPackage(null);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        start(intent, -1);
    }

    /**
     * Starts what the app started and closes what it finished since the last call; true if
     * anything changed.
     */
    boolean follow() {
        boolean changed = false;
        for (IntentForResult started : drainStarted()) {
            start(started.intent, started.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity.isFinishing()) {
                finish(stack.get(i));
                changed = true;
            }
        }
        return changed;
    }

    /** The activities started since the last call, oldest first (Robolectric hands out the newest first). */
    private static List<IntentForResult> drainStarted() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult one; (one = application.getNextStartedActivityForResult()) != null; ) {
            started.add(0, one);
        }
        application.clearNextStartedActivities();
        return started;
    }

    private void start(Intent intent, int requestCode) {
        inBackground = false;
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // A real phone throws ActivityNotFoundException when nothing resolves an intent; here an
        // unresolved intent is handled as another app's screen that the user returns from at once,
        // with a cancelled result if one was requested.
        if (component == null || !component.getPackageName().equals(app.getPackageName()) && !Apps.isApp(component)) {
            // another app's screen (a browser): the user comes straight back
            System.out.println("(opens outside the app, and the user comes back: " + intent + ")");
            if (requestCode >= 0 && top != null) {
                shadowOf(top.activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        ActivityInfo info;
        try {
            info = pm.getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ActivityNotFoundException("Unable to find explicit activity class " + component
                    + "; have you declared this activity in your AndroidManifest.xml?");
        }
        int flags = intent.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.get(stack.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK) {
            int found = -1;
            for (int i = stack.size() - 1; i >= 0 && found < 0; i--) {
                if (stack.get(i).activity.getClass().getName().equals(component.getClassName())) {
                    found = i;
                }
            }
            if (found >= 0) {
                while (stack.size() > found + 1) {
                    destroy(stack.get(stack.size() - 1));
                }
                Entry existing = stack.get(found);
                if (singleTop || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                    newIntent(existing, intent);
                    return;
                }
                destroy(existing);
            }
        } else if (singleTop && top != null && top.activity.getClass().getName().equals(component.getClassName())) {
            newIntent(top, intent);
            return;
        }
        Entry caller = requestCode >= 0 ? top : null;
        if ((flags & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 && top != null && top.caller != null) {
            // the chooser starts the choice in its place: the choice's result goes to the chooser's caller
            caller = top.caller;
            requestCode = top.requestCode;
            top.caller = null;
        }
        String who = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) ? Apps.PERMISSIONS_WHO : null;
        create(component, new Intent(intent).setComponent(component), caller, requestCode, who);
    }

    private void create(ComponentName component, Intent intent, Entry caller, int requestCode, String who) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Unable to instantiate activity " + component, e);
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && below.state == RESUMED) {
            below.controller.pause();
            below.state = PAUSED;
        }
        Entry entry = new Entry(Robolectric.buildActivity(type, intent), caller, requestCode, who);
        if (entry.caller != null) {
            shadowOf(entry.activity).setCallingActivity(entry.caller.activity.getComponentName());
        }
        stack.add(entry);
        entry.controller.create();
        // Only WebViews already in the view tree when onCreate returns are reported; pages loaded
        // later, or by WebViews added later, get no page callbacks, where a real browser engine
        // reports every load.
        browse(entry.activity.getWindow().getDecorView());
        entry.state = PAUSED;
        if (!entry.activity.isFinishing()) {
            entry.controller.start().postCreate(null).resume().visible().topActivityResumed(true);
            entry.state = RESUMED;
        }
        if (below != null && below.state == PAUSED && stack.contains(below) && !entry.activity.isFinishing()) {
            below.controller.saveInstanceState(new Bundle()).stop();
            below.state = STOPPED;
        }
    }

    /**
     * The renderer's plain stand-in: each page a WebView of the activity loads reports as started
     * and finished to its WebViewClient, as a browser reports it (Robolectric loads nothing).
     */
    private static void browse(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            ShadowWebView shadow = shadowOf(webView);
            shadow.performSuccessfulPageLoadClientCallbacks();
            String loaded = shadow.getLastLoadedUrl();
            WebViewClient client = shadow.getWebViewClient();
            if (loaded != null && client != null) {
                webView.post(() -> {
                    client.onPageStarted(webView, loaded, null);
                    client.onPageFinished(webView, loaded);
                });
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                browse(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void newIntent(Entry entry, Intent intent) {
        if (entry.state == RESUMED) {
            entry.controller.pause();
        } else if (entry.state == STOPPED) {
            entry.controller.restart();
        }
        entry.controller.newIntent(intent);
        deliverResult(entry);
        entry.controller.resume().topActivityResumed(true);
        entry.state = RESUMED;
    }

    /** Closes a finished activity: the one below comes back and gets the result it asked for. */
    private void finish(Entry entry) {
        boolean wasTop = stack.get(stack.size() - 1) == entry;
        if (entry.state == RESUMED) {
            entry.controller.pause();
            entry.state = PAUSED;
        }
        handOver(entry);
        stack.remove(entry);
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (wasTop && below != null) {
            if (below.state == STOPPED) {
                below.controller.restart();
            }
            deliverResult(below);
            if (below.state != RESUMED) {
                below.controller.resume().topActivityResumed(true);
                below.state = RESUMED;
            }
        }
        close(entry);
    }

    /** An activity cleared away (CLEAR_TOP, CLEAR_TASK) goes as a finished one does: its caller gets its result. */
    private void destroy(Entry entry) {
        handOver(entry);
        stack.remove(entry);
        if (entry.state == RESUMED) {
            entry.controller.pause();
            entry.state = PAUSED;
        }
        close(entry);
    }

    /** Keeps a closing activity's result (cancelled unless it set one) for its caller, which gets it when it comes back. */
    private void handOver(Entry entry) {
        if (entry.caller != null && stack.contains(entry.caller)) {
            entry.caller.result = new Object[] {entry.who, entry.requestCode, shadowOf(entry.activity).getResultCode(),
                    shadowOf(entry.activity).getResultIntent()};
        }
    }

    private static void close(Entry entry) {
        if (entry.state == PAUSED) {
            entry.controller.stop();
        }
        entry.state = 0;
        entry.controller.destroy();
    }

    private static void deliverResult(Entry entry) {
        if (entry.result != null) {
            Object[] result = entry.result;
            entry.result = null;
            if (result[0] != null) {
                shadowOf(entry.activity).internalCallDispatchActivityResult((String) result[0], (Integer) result[1],
                        (Integer) result[2], (Intent) result[3]);
            } else {
                shadowOf(entry.activity).callOnActivityResult((Integer) result[1], (Integer) result[2], (Intent) result[3]);
            }
        }
    }

}
