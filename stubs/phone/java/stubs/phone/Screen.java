// Phone stand-in: what the screen shows. The windows on screen are the top activity's and the
// dialogs and popups over it; each is printed as its visible views in screen order, indented by
// depth, with id names, texts, hints and states, leaving out layout-only containers. It finds the
// views the user names, touches them as a finger does, and saves screenshots (native graphics).
package stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.Space;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Supplier;

public final class Screen {

    private final Activities activities;
    private int toastsShown;
    private final Set<String> notificationsShown = new HashSet<>();
    private int journalShown;

    Screen(Activities activities) {
        this.activities = activities;
    }

    /** The windows on screen, bottom first: the top activity's, then its dialogs and popups. */
    List<View> windows() {
        List<View> windows = new ArrayList<>();
        Activity top = activities.top();
        if (top == null || top.getWindow() == null || top.getWindow().peekDecorView() == null) {
            return windows;
        }
        windows.add(top.getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!windows.contains(root) && !activities.isActivityWindow(root) && root.isShown()) {
                Activity owner = owner(root.getContext());
                if (owner == null || owner == top) {
                    windows.add(root);
                }
            }
        }
        return windows;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Prints what the school server recorded since, the top activity, new toasts and notifications, and the screen. */
    void print() {
        StringBuilder out = new StringBuilder();
        @SuppressWarnings("unchecked")
        List<String> journal = ((Supplier<List<String>>) System.getProperties().get(Phone.JOURNAL)).get();
        for (; journalShown < journal.size(); journalShown++) {
            out.append("server recorded: ").append(journal.get(journalShown)).append('\n');
        }
        Activity top = activities.top();
        out.append(top == null ? "home screen (the app " + (activities.inBackground() ? "is in the background)" : "has no activity open)")
                : "activity " + top.getClass().getName()).append('\n');
        Application app = RuntimeEnvironment.getApplication();
        int toasts = shadowOf(app).getShownToasts().size();
        // When several toasts were shown since the last print, only the latest one's text is
        // printed here. Android queues toasts and shows each one in turn.
        if (toasts > toastsShown) {
            out.append("toast ").append(quote(ShadowToast.getTextOfLatestToast())).append('\n');
            toastsShown = toasts;
        }
        for (StatusBarNotification posted : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications()) {
            if (notificationsShown.add(posted.getKey() + "@" + posted.getPostTime())) {
                Notification notification = posted.getNotification();
                out.append("notification ").append(posted.getId())
                        .append(' ').append(quote(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        .append(' ').append(quote(notification.extras.getCharSequence(Notification.EXTRA_TEXT))).append('\n');
            }
        }
        out.append(text());
        System.out.print(out);
        System.out.flush();
    }

    /** The windows' visible views, one a line. */
    String text() {
        StringBuilder out = new StringBuilder();
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            View root = windows.get(i);
            if (i > 0) {
                out.append(label(root)).append('\n');
            }
            dump(root, 1, out);
        }
        return out.toString();
    }

    private static String label(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return "dialog " + simpleName(dialog.getClass());
            }
        }
        return root.getClass().getSimpleName().contains("Popup") ? "popup" : "window " + simpleName(root.getClass());
    }

    private static void dump(View view, int depth, StringBuilder out) {
        String line = describe(view);
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            depth++;
        }
        for (View child : children(view)) {
            dump(child, depth, out);
        }
    }

    /** A view's visible children in screen order: top to bottom, then left to right. */
    private static List<View> children(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (visible(group.getChildAt(i))) {
                    children.add(group.getChildAt(i));
                }
            }
            children.sort(Comparator.<View>comparingInt(v -> bounds(v).top).thenComparingInt(v -> bounds(v).left));
        }
        return children;
    }

    private static boolean visible(View view) {
        // Robolectric's WebView keeps no frame (its engine would): it fills the place its parent gives it
        View place = view instanceof WebView ? (View) view.getParent() : view;
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0f && place.getGlobalVisibleRect(new Rect());
    }

    private static Rect bounds(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** One line for a view; null for a container that only lays out others. */
    private static String describe(View view) {
        StringBuilder line = new StringBuilder();
        ViewParent parent = view.getParent();
        int position = parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(view)
                : parent instanceof AdapterView ? ((AdapterView<?>) parent).getPositionForView(view) : -1;
        if (position >= 0) {
            line.append('[').append(position).append("] ");
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? shownText((TextView) view) : null;
        CharSequence description = view.getContentDescription();
        boolean hasText = text != null && text.length() > 0;
        boolean hasDescription = description != null && description.length() > 0;
        if (id == null && !hasText && !hasDescription && position < 0
                && (view instanceof ViewGroup || view.getClass() == View.class || view instanceof Space)) {
            return null;
        }
        line.append(simpleName(view.getClass()));
        if (id != null) {
            line.append(" #").append(id);
        }
        if (hasText) {
            line.append(' ').append(quote(text));
        }
        if (view instanceof TextView && ((TextView) view).onCheckIsTextEditor()) {
            CharSequence hint = ((TextView) view).getHint();
            if (hint != null && hint.length() > 0) {
                line.append(" hint ").append(quote(hint));
            }
        }
        if (!hasText && hasDescription) {
            line.append(" desc ").append(quote(description));
        }
        if (view instanceof WebView) {
            line.append(" url ").append(quote(((WebView) view).getUrl()));
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        }
        if (!view.isEnabled()) {
            line.append(" disabled");
        }
        if (view.isSelected()) {
            line.append(" selected");
        }
        if (view.isFocused() && view instanceof TextView && ((TextView) view).onCheckIsTextEditor()) {
            line.append(" focused");
        }
        return line.toString();
    }

    private static CharSequence shownText(TextView view) {
        CharSequence text = view.getText();
        if (text != null && view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            return "\u2022".repeat(text.length());
        }
        return text;
    }

    static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            Resources resources = view.getResources();
            String name = resources.getResourceEntryName(id);
            return "android".equals(resources.getResourcePackageName(id)) ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String simpleName(Class<?> type) {
        while (type.isAnonymousClass()) {
            type = type.getSuperclass();
        }
        return type.getSimpleName();
    }

    static String quote(CharSequence text) {
        if (text == null) {
            return "\"\"";
        }
        String plain = text.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        return "\"" + (plain.length() > 300 ? plain.substring(0, 300) + "..." : plain) + "\"";
    }

    // ------------------------------------------------------------------ finding and touching

    /**
     * The visible views the user can reach, in screen order: the topmost window's first, down to
     * the first window that takes all touches (a dialog, a menu, the activity). A window that is
     * not touch-modal (so too one that is not focusable, as the text cursor's handle) takes only
     * the touches on itself: the views below it are left out.
     */
    List<View> reachable() {
        List<View> views = new ArrayList<>();
        List<Rect> covered = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            List<View> own = new ArrayList<>();
            collect(root, own);
            for (View view : own) {
                Rect rect = bounds(view);
                if (covered.stream().noneMatch(place -> place.contains(rect.centerX(), rect.centerY()))) {
                    views.add(view);
                }
            }
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (!(params instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams) params).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
            covered.add(place(root));
        }
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (visible(view)) {
            views.add(view);
            for (View child : children(view)) {
                collect(child, views);
            }
        }
    }

    /** The visible view with this id name, else the one showing this text (whole, then in part). */
    View find(String key) {
        View found = findId(key);
        if (found != null) {
            return found;
        }
        List<View> views = reachable();
        String wanted = key.toLowerCase(Locale.ROOT);
        for (boolean whole : new boolean[] {true, false}) {
            for (View view : views) {
                for (CharSequence shown : new CharSequence[] {
                        view instanceof TextView ? ((TextView) view).getText() : null, view.getContentDescription()}) {
                    String text = shown == null ? "" : shown.toString().trim().toLowerCase(Locale.ROOT);
                    if (!text.isEmpty() && (whole ? text.equals(wanted) : text.contains(wanted))) {
                        return view;
                    }
                }
            }
        }
        throw new Session.Misuse("nothing on screen has the id or the text \"" + key + "\"");
    }

    /** The visible view with this id name (R.id.NAME, @id/NAME and #NAME are taken too), or null. */
    View findId(String key) {
        String id = key.replaceFirst("^(R\\.id\\.|@\\+?id/|#)", "");
        for (View view : reachable()) {
            if (id.equals(idName(view))) {
                return view;
            }
        }
        return null;
    }

    /** The first reachable view of a type, or null. */
    <T> T first(Class<T> type) {
        for (View view : reachable()) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** A finger's tap at the middle of the view's visible part, given to the view's window (the tests tap so too). */
    public static void tap(View view) {
        Rect rect = bounds(view);
        tapAt(view.getRootView(), rect.exactCenterX(), rect.exactCenterY());
    }

    /** A finger's tap at a point of the view, in dp from its top-left corner. */
    static void tap(View view, float xDp, float yDp) {
        float density = view.getResources().getDisplayMetrics().density;
        int[] corner = new int[2];
        view.getLocationInWindow(corner);
        float x = corner[0] + xDp * density;
        float y = corner[1] + yDp * density;
        if (!bounds(view).contains((int) x, (int) y)) {
            throw new Session.Misuse("that point is not on the visible part of the view ("
                    + Math.round(view.getWidth() / density) + "x" + Math.round(view.getHeight() / density) + " dp)");
        }
        tapAt(view.getRootView(), x, y);
    }

    private static void tapAt(View root, float x, float y) {
        long time = SystemClock.uptimeMillis();
        touch(root, time, MotionEvent.ACTION_DOWN, x, y);
        touch(root, time, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * A finger drawn across most of the view's visible part in a tenth of a second, in steps of
     * 10 ms of the phone's clock: "left" moves the finger to the left.
     */
    static void swipe(View view, String direction) {
        int dx = 0;
        int dy = 0;
        switch (direction.toLowerCase(Locale.ROOT)) {
            case "left": dx = -1; break;
            case "right": dx = 1; break;
            case "up": dy = -1; break;
            case "down": dy = 1; break;
            default: throw new Session.Misuse("usage: swipe ID left|right|up|down");
        }
        Rect rect = bounds(view);
        float fromX = rect.exactCenterX() - dx * rect.width() * 0.35f;
        float fromY = rect.exactCenterY() - dy * rect.height() * 0.35f;
        float toX = rect.exactCenterX() + dx * rect.width() * 0.35f;
        float toY = rect.exactCenterY() + dy * rect.height() * 0.35f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int step = 1; step <= 10; step++) {
            Idle.mainLooper().idleFor(Duration.ofMillis(10));
            touch(root, down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
        }
        touch(root, down, MotionEvent.ACTION_UP, toX, toY);
    }

    private static void touch(View root, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    // ------------------------------------------------------------------ screenshot

    /** True while a window has a frame to draw: a view asked to be drawn or laid out again. */
    boolean animating() {
        for (View root : windows()) {
            if (root.isDirty() || root.isLayoutRequested()) {
                return true;
            }
        }
        return false;
    }

    /** Where a window is on the screen: placed by its gravity and offsets, as the window manager places it. */
    private static Rect place(View root) {
        // Windows are placed on the whole display, always left-to-right. Android's window manager
        // places a window in the frame left after the status and navigation bars, and by the
        // window's own layout direction.
        DisplayMetrics display = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Rect screen = new Rect(0, 0, display.widthPixels, display.heightPixels);
        Rect place = new Rect(screen);
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            int gravity = params.gravity != 0 ? params.gravity : Gravity.CENTER;
            Gravity.apply(Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR),
                    root.getWidth(), root.getHeight(), screen, params.x, params.y, place);
        }
        return place;
    }

    /** Draws the activity's window and the dialogs and popups on top (dimming behind dialogs). */
    void shot(File file) throws IOException {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            throw new Session.Misuse("no app window on screen");
        }
        DisplayMetrics display = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The screenshot starts from black and draws only the app's windows. A screenshot on
        // Android also shows the status bar and the navigation bar.
        canvas.drawColor(Color.BLACK);
        for (View root : windows) {
            Rect place = place(root);
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
            }
            canvas.save();
            canvas.translate(place.left, place.top);
            root.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
