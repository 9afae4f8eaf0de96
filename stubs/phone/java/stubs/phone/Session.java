// Phone stand-in: one Robolectric session, run by Phone outside the tests, so that the Application
// from the manifest and the app's resources load as in the tests. It starts the launcher activity
// as a phone's launcher does, prints the screen, then reads a user's actions from standard input,
// one a line, until the input ends, and prints the screen after each (help lists the actions).
package stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi", shadows = SystemAccounts.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {

    static final String PUSH_SERVICE = "com.valsatix.service.push.receive.PushReceivedService";

    static final String HELP = String.join("\n",
            "commands, one a line (ID: a view's id name; TEXT: what it shows):",
            "  tap ID|TEXT          tap a view (in its middle)",
            "  tap ID X Y           tap a view at a point, X and Y in dp from its top-left corner",
            "  swipe ID DIRECTION   draw a finger across a view: left, right, up or down",
            "  type ID TEXT         focus a field and type TEXT at its end",
            "  clear ID             empty a field",
            "  ime [ACTION]         press the keyboard's action key on the focused field: its own, or",
            "                       done, next, go, search, send, previous",
            "  back                 press back",
            "  drawer               open the navigation drawer",
            "  menu                 open the options menu",
            "  refresh [ID]         pull a SwipeRefreshLayout down to refresh",
            "  pick [ID] POSITION   pick a list's item (RecyclerView, ListView, Spinner)",
            "  pick TEXT            pick the list item that shows TEXT",
            "  push JSON            deliver a push message to the app's push service; JSON is its",
            "                       \"message\" data: {\"title\":..,\"message\":..,\"base_body\":{..}}",
            "  notification         tap the latest notification",
            "  dismiss              swipe the latest notification away",
            "  later MINUTES        let time pass for the phone and the school server",
            "  account add|remove   in the system's account settings: add an account of the app's",
            "                       type, or remove the app's account",
            "  wait [SECONDS]       let the app work until it has been idle a moment (at most 15 s",
            "                       unless given; a scheduled job due within that time is waited for)",
            "  shot FILE            save a PNG screenshot",
            "  home                 press home: the app goes to the background",
            "  launch               start the app from the launcher, or bring it back from the background",
            "  help                 this list",
            "The phone's own screens are tapped like the app's: the permission dialog (Allow, Deny), the",
            "chooser, the gallery. The camera takes a photo and the viewer shows a file at once, and the",
            "user comes back. Lines starting with # are skipped. The screen is printed after each action.");

    /** A command the screen does not allow; printed, and the session goes on. */
    static final class Misuse extends RuntimeException {
        Misuse(String message) {
            super(message);
        }
    }

    private final Activities activities = new Activities();
    private final Screen screen = new Screen(activities);
    private ServiceController<? extends Service> pushService;
    private int pushStartId;

    @Test
    public void run() throws Throwable {
        Thread.setDefaultUncaughtExceptionHandler(Idle::crashed);
        Network.online();
        Apps.install();
        activities.launch();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                if (command(line)) {
                    show();
                }
            } catch (Misuse e) {
                System.out.println("! " + e.getMessage());
            }
        }
        System.out.println("(input ended)");
    }

    /**
     * Lets the phone's clock move on a moment, as a user looks up after an action, drawing frames
     * as a phone does, and prints the screen.
     */
    private void show() throws Throwable {
        Idle.settle(activities);
        Idle.frames(activities, screen, 300);
        if (Idle.crash != null) {
            throw Idle.crash;
        }
        screen.print();
    }

    /** Does one action; false if there is no screen to print after it. */
    private boolean command(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0].toLowerCase()) {
            case "help":
                System.out.println(HELP);
                return false;
            case "tap": {
                String[] parts = need(arg, "tap ID|TEXT, or tap ID X Y").split("\\s+");
                View view = parts.length == 3 && parts[1].matches("\\d+(\\.\\d+)?") && parts[2].matches("\\d+(\\.\\d+)?")
                        ? screen.findId(parts[0]) : null;
                if (view != null) {
                    Screen.tap(view, Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
                } else {
                    Screen.tap(screen.find(arg));
                }
                break;
            }
            case "swipe": {
                String[] parts = need(arg, "swipe ID left|right|up|down").split("\\s+");
                if (parts.length != 2) {
                    throw new Misuse("usage: swipe ID left|right|up|down");
                }
                Screen.swipe(screen.find(parts[0]), parts[1]);
                break;
            }
            case "type": {
                String[] parts = need(arg, "type ID TEXT").split("\\s+", 2);
                String text = need(parts.length > 1 ? parts[1] : "", "type ID TEXT");
                // Typing appends straight to the field's Editable. It sends no key events and goes
                // through no input connection, whereas an Android keyboard does. So key listeners
                // on the field see nothing of what is typed.
                field(parts[0]).getEditableText().append(text);
                break;
            }
            case "clear":
                field(need(arg, "clear ID")).getEditableText().clear();
                break;
            case "ime":
                ime(arg);
                break;
            case "back":
                back();
                break;
            case "drawer":
                drawer();
                break;
            case "menu":
                menu();
                break;
            case "refresh":
                refresh(arg);
                break;
            case "pick":
                pick(need(arg, "pick [ID] POSITION, or pick TEXT"));
                break;
            case "push":
                push(need(arg, "push JSON"));
                break;
            case "notification":
                notification();
                break;
            case "dismiss":
                dismiss();
                break;
            case "later":
                if (!arg.matches("\\d+")) {
                    throw new Misuse("usage: later MINUTES");
                }
                Duration passing = Duration.ofMinutes(Long.parseLong(arg));
                @SuppressWarnings("unchecked")
                Consumer<Duration> serverLater = (Consumer<Duration>) System.getProperties().get(Phone.LATER);
                serverLater.accept(passing);
                Idle.mainLooper().idleFor(passing);
                break;
            case "account":
                account(arg);
                break;
            case "wait":
                if (!arg.matches("\\d+(\\.\\d+)?|")) {
                    throw new Misuse("usage: wait [SECONDS]");
                }
                Idle.waitIdle(activities, screen, arg.isEmpty() ? 15 : Double.parseDouble(arg));
                break;
            case "shot":
                Idle.settle(activities);
                screen.shot(new File(need(arg, "shot FILE")));
                return false;
            case "launch":
                activities.launch();
                break;
            case "home":
                activities.home();
                break;
            default:
                throw new Misuse("no such command: " + words[0] + " (help lists them)");
        }
        return true;
    }

    private static String need(String arg, String usage) {
        if (arg.isEmpty()) {
            throw new Misuse("usage: " + usage);
        }
        return arg;
    }

    /** An editable field on screen, focused as a tap would focus it, with the cursor at its end. */
    private TextView field(String id) {
        View view = screen.find(id);
        if (!(view instanceof TextView) || !((TextView) view).onCheckIsTextEditor() || !view.isEnabled()) {
            throw new Misuse(id + " is not a field one can type into");
        }
        TextView field = (TextView) view;
        field.requestFocus();
        Selection.setSelection(field.getEditableText(), field.getEditableText().length());
        return field;
    }

    private void ime(String name) {
        TextView field = null;
        List<View> windows = screen.windows();
        for (int i = windows.size() - 1; i >= 0 && field == null; i--) {
            View focused = windows.get(i).findFocus();
            if (focused instanceof TextView && ((TextView) focused).onCheckIsTextEditor()) {
                field = (TextView) focused;
            }
        }
        if (field == null) {
            throw new Misuse("no field has the focus (type into one first)");
        }
        int action;
        if (name.isEmpty()) {
            EditorInfo info = new EditorInfo();
            field.onCreateInputConnection(info);
            action = info.actionLabel != null ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION;
            if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_NONE
                    || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                throw new Misuse("the field's keyboard has no action key; name one (done, next, ...)");
            }
        } else {
            List<String> names = Arrays.asList("", "", "go", "search", "send", "next", "done", "previous");
            action = names.indexOf(name.toLowerCase());
            if (action < 2) {
                throw new Misuse("no such keyboard action: " + name);
            }
        }
        field.onEditorAction(action);
    }

    /** The back key, given to the topmost window (a popup or dialog closes, else the activity handles it). */
    private void back() {
        // The back key goes to the topmost window even when that window is not focusable, such as
        // the text cursor's handle. On Android, key events go only to the focused window.
        View root = topWindow();
        long time = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    private View topWindow() {
        List<View> windows = screen.windows();
        if (windows.isEmpty()) {
            throw new Misuse("the app has no activity open (launch starts it)");
        }
        return windows.get(windows.size() - 1);
    }

    private void drawer() {
        DrawerLayout layout = screen.first(DrawerLayout.class);
        if (layout != null) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0) {
                    // The drawer opens at once, with animation off. On Android, a finger drag
                    // slides it open over a series of frames.
                    layout.openDrawer(child, false);
                    return;
                }
            }
        }
        throw new Misuse("no drawer on screen");
    }

    private void menu() {
        Activity top = activities.top();
        if (top == null) {
            throw new Misuse("the app has no activity open (launch starts it)");
        }
        top.openOptionsMenu();
    }

    /** Pulls down as a finger does: the layout shows its spinner and calls its listener. */
    private void refresh(String id) throws ReflectiveOperationException {
        View view = id.isEmpty() ? screen.first(SwipeRefreshLayout.class) : screen.find(id);
        if (!(view instanceof SwipeRefreshLayout)) {
            throw new Misuse(id.isEmpty() ? "nothing on screen can be pulled to refresh" : id + " is not a SwipeRefreshLayout");
        }
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        if (!layout.isEnabled() || layout.canChildScrollUp()) {
            throw new Misuse("pulling down here does not refresh (disabled, or its content scrolls up first)");
        }
        Field listenerField = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listenerField.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) listenerField.get(layout);
        // The public setRefreshing(true) does not notify the refresh listener; on Android, a pull
        // by a finger does. So the listener is read by reflection and called here directly. It
        // runs at once, not after the spinner's animation as it would on a phone.
        layout.setRefreshing(true);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void pick(String arg) throws Exception {
        String[] words = arg.split("\\s+");
        String last = words[words.length - 1];
        View list = words.length == 2 ? screen.findId(words[0]) : null;
        if (!last.matches("\\d+") || (words.length == 2 && list == null) || words.length > 2) {
            pickText(arg);
            return;
        }
        if (list == null) {
            list = firstList();
        }
        int position = Integer.parseInt(last);
        View item = scrollTo(list, position);
        if (item != null) {
            Screen.tap(item);
        }
    }

    private View firstList() {
        View list = screen.first(RecyclerView.class);
        if (list == null) {
            list = screen.first(AdapterView.class);
        }
        if (list == null) {
            throw new Misuse("no list on screen");
        }
        return list;
    }

    /** Scrolls a list to an item and returns the item's view (a spinner just selects it: null). */
    private View scrollTo(View list, int position) throws Exception {
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
            if (position >= count) {
                throw new Misuse("the list has " + count + " items");
            }
            recycler.scrollToPosition(position);
            Idle.settle(activities);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new Misuse("item " + position + " did not come on screen");
            }
            return holder.itemView;
        }
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            if (position >= adapterView.getCount()) {
                throw new Misuse("the list has " + adapterView.getCount() + " items");
            }
            // A spinner gets its selection set directly, without its dropdown ever opening. On
            // Android, the user taps the spinner and then an item in its popup.
            adapterView.setSelection(position);
            if (list instanceof AbsSpinner) {
                return null;
            }
            Idle.settle(activities);
            View item = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            if (item == null) {
                throw new Misuse("item " + position + " did not come on screen");
            }
            return item;
        }
        throw new Misuse("that is not a list");
    }

    /** Taps the list item showing the text, scrolling the lists on screen through to find it. */
    private void pickText(String text) throws Exception {
        for (View view : screen.reachable()) {
            if (view instanceof RecyclerView || view instanceof AdapterView) {
                int count = view instanceof RecyclerView
                        ? (((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount())
                        : ((AdapterView<?>) view).getCount();
                for (int position = 0; position < count; position++) {
                    View item = scrollTo(view, position);
                    if (item != null && shows(item, text)) {
                        Screen.tap(item);
                        return;
                    }
                }
            }
        }
        throw new Misuse("no list item shows \"" + text + "\"");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().toLowerCase().contains(text.toLowerCase())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Delivers a data message as the push service receives it: its data as the intent's extras. */
    private void push(String json) {
        try {
            JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new Misuse("not JSON: " + e.getMessage());
        }
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries one extra, "message", holding the given JSON. A message delivered by
        // Firebase Cloud Messaging also carries its own extras, such as the sender and the message
        // id, which this intent lacks.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClassName(app.getPackageName(), PUSH_SERVICE)
                .putExtra("message", json);
        if (pushService == null) {
            Class<? extends Service> type;
            try {
                type = Class.forName(PUSH_SERVICE).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                throw new Misuse("the app has no push service " + PUSH_SERVICE);
            }
            pushService = Robolectric.buildService(type, intent).create();
        }
        pushService.withIntent(intent).startCommand(0, ++pushStartId);
        if (shadowOf(pushService.get()).isStoppedBySelf()) {
            pushService.destroy();
            pushService = null;
        }
    }

    /** The latest notification on the phone. */
    private static StatusBarNotification latestNotification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification latest = null;
        for (StatusBarNotification posted : shadowOf(manager).getActiveNotifications()) {
            if (latest == null || posted.getPostTime() >= latest.getPostTime()) {
                latest = posted;
            }
        }
        if (latest == null) {
            throw new Misuse("no notification");
        }
        return latest;
    }

    /** Taps the latest notification: its content intent is sent, and it goes if it cancels itself. */
    private void notification() throws PendingIntent.CanceledException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification latest = latestNotification();
        Notification notification = latest.getNotification();
        if (notification.contentIntent == null) {
            throw new Misuse("the latest notification does nothing when tapped");
        }
        notification.contentIntent.send();
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(latest.getTag(), latest.getId());
        }
    }

    /** Swipes the latest notification away: it goes, and its delete intent is sent. */
    private void dismiss() throws PendingIntent.CanceledException {
        StatusBarNotification latest = latestNotification();
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancel(latest.getTag(), latest.getId());
        if (latest.getNotification().deleteIntent != null) {
            latest.getNotification().deleteIntent.send();
        }
    }

    /**
     * What the system's account settings do with the app's authenticator: "add" asks it for a new
     * account of its type and starts the screen it answers with, or shows its refusal; "remove"
     * removes the app's account if the authenticator allows.
     */
    private void account(String action) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = AccountManager.get(app);
        if (action.equals("add")) {
            Bundle result = accounts.addAccount(app.getPackageName(), null, null, null, null, null, null).getResult();
            Intent intent = result == null ? null : result.getParcelable(AccountManager.KEY_INTENT);
            if (intent != null) {
                app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (result != null && result.containsKey(AccountManager.KEY_ERROR_MESSAGE)) {
                System.out.println("account settings: " + result.getString(AccountManager.KEY_ERROR_MESSAGE));
            }
        } else if (action.equals("remove")) {
            // Only the first of the app's accounts is ever removed. Android's account settings
            // list each account and let the user pick which one to remove.
            Account[] mine = accounts.getAccountsByType(app.getPackageName());
            if (mine.length == 0) {
                throw new Misuse("the app has no account on this phone");
            }
            boolean removed = accounts.removeAccount(mine[0], null, null, null).getResult().getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
            System.out.println("account settings: " + (removed ? "removed " : "could not remove ") + mine[0].name);
        } else {
            throw new Misuse("usage: account add|remove");
        }
    }
}
