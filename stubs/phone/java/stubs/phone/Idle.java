// Phone stand-in: running the app's work. The main looper runs on Robolectric's clock, which the
// phone moves on with the real one while waiting; the app's RxJava schedulers, OkHttp calls and
// other executors run on real threads, so waiting means: until no such thread is running or has a
// task due soon, and the main looper has nothing due soon (or only animations that no longer change
// what the screen shows), within a time limit. It also records a crash on any thread.
package stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class Idle {

    /** Work due within this much time still counts as pending. */
    private static final long QUIET_MILLIS = 1000;
    private static final long BACKGROUND_HORIZON_MILLIS = 10_000;
    /** The screen unchanged this long with nothing running means only animations are left. */
    private static final long STABLE_MILLIS = 2000;
    /** Idle this long without a break means the app's work is done. */
    private static final long IDLE_MILLIS = 300;
    /** The step of the phone's clock while it moves on after an action. */
    private static final long FRAME_MILLIS = 50;

    static volatile Throwable crash;

    private static Field threadTarget;
    private static Field workerExecutor;

    private Idle() {
    }

    static void crashed(Thread thread, Throwable error) {
        if (crash == null) {
            crash = new RuntimeException("on thread " + thread.getName() + ": " + error, error);
        }
    }

    static ShadowLooper mainLooper() {
        return shadowOf(Looper.getMainLooper());
    }

    /**
     * Runs what is due on the main looper, starts the jobs that are due and follows the activities
     * until nothing changes.
     */
    static void settle(Activities activities) {
        for (int i = 0; i < 100; i++) {
            mainLooper().idle();
            if (!activities.follow() & !Jobs.startDue()) {
                return;
            }
        }
    }

    /**
     * Moves the phone's clock on by at least minMillis, a frame at a time, and on while a window has
     * a frame to draw (a second at most): Robolectric draws the windows at each frame as a phone does
     * (Phone turns its real draw traversals on), and scrolls and animations move on only while drawn.
     */
    static void frames(Activities activities, Screen screen, long minMillis) {
        // A phone's clock runs on by itself, but here it moves only in these 50 ms steps. It also
        // moves at most a second per call, however long an animation still has to run.
        for (long elapsed = 0; elapsed < 1000 && crash == null && (elapsed < minMillis || screen.animating());
                elapsed += FRAME_MILLIS) {
            mainLooper().idleFor(Duration.ofMillis(FRAME_MILLIS));
            settle(activities);
        }
    }

    /**
     * Lets the app work, the phone's clock moving with the real one, until it has been idle for
     * IDLE_MILLIS (no thread running or with a task due, no job due within the time given, nothing
     * due soon on the main looper), or only animations are left, or the time is up.
     */
    static void waitIdle(Activities activities, Screen screen, double seconds) throws InterruptedException {
        long start = realMillis();
        long synced = start;
        long stableSince = start;
        long idleSince = -1;
        String shown = null;
        while (crash == null) {
            long now = realMillis();
            mainLooper().idleFor(Duration.ofMillis(now - synced));
            synced = now;
            settle(activities);
            String busy = busyThread();
            if (busy == null && Jobs.nextDue() <= start + seconds * 1000) {
                busy = "a job due";
            }
            if (busy == null && mainTaskDelay() > QUIET_MILLIS) {
                if (idleSince < 0) {
                    idleSince = now;
                } else if (now - idleSince >= IDLE_MILLIS) {
                    return;
                }
            } else {
                idleSince = -1;
            }
            String screenText = screen.text();
            if (!screenText.equals(shown)) {
                shown = screenText;
                stableSince = now;
            } else if (busy == null && now - stableSince >= STABLE_MILLIS) {
                return;
            }
            if (now - start >= seconds * 1000) {
                System.out.println("(still busy after " + seconds + " s: "
                        + (busy != null ? "thread " + busy : "main looper") + ")");
                return;
            }
            Thread.sleep(10);
        }
    }

    /** Milliseconds until the main looper's next task, Long.MAX_VALUE if it has none. */
    private static long mainTaskDelay() {
        Duration next = mainLooper().getNextScheduledTaskTime();
        return next.isZero() ? Long.MAX_VALUE : next.toMillis() - SystemClock.uptimeMillis();
    }

    /** A thread that is running, or whose executor has a task due soon; null if none. */
    static String busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stack = entry.getValue();
            ThreadGroup group = thread.getThreadGroup();
            if (thread == Thread.currentThread() || stack.length == 0 || group == null
                    || "system".equals(group.getName())) {
                continue;
            }
            if (thread.getState() == Thread.State.RUNNABLE && !waitsForConnections(stack)) {
                return thread.getName();
            }
            ThreadPoolExecutor executor = executorOf(thread);
            if (executor != null && hasTaskDue(executor)) {
                return thread.getName() + " (task due)";
            }
        }
        return null;
    }

    /** Servers' threads wait for connections in select or accept, which shows as running. */
    private static boolean waitsForConnections(StackTraceElement[] stack) {
        String top = stack[0].getClassName() + "." + stack[0].getMethodName();
        return top.startsWith("sun.nio.ch.EPoll.wait") || top.startsWith("sun.nio.ch.KQueue.poll")
                || top.endsWith(".accept0") || top.endsWith(".socketAccept");
    }

    private static boolean hasTaskDue(ThreadPoolExecutor executor) {
        for (Runnable task : executor.getQueue()) {
            if (!(task instanceof RunnableScheduledFuture)) {
                return true;
            }
            RunnableScheduledFuture<?> scheduled = (RunnableScheduledFuture<?>) task;
            if (!scheduled.isPeriodic() && !scheduled.isDone()
                    && scheduled.getDelay(TimeUnit.MILLISECONDS) <= BACKGROUND_HORIZON_MILLIS) {
                return true;
            }
        }
        return false;
    }

    /** The pool a worker thread belongs to (needs --add-opens java.base/java.lang and java.util.concurrent). */
    private static ThreadPoolExecutor executorOf(Thread thread) {
        try {
            if (threadTarget == null) {
                threadTarget = Thread.class.getDeclaredField("target");
                threadTarget.setAccessible(true);
                workerExecutor = Class.forName("java.util.concurrent.ThreadPoolExecutor$Worker").getDeclaredField("this$0");
                workerExecutor.setAccessible(true);
            }
            Object target = threadTarget.get(thread);
            return target != null && workerExecutor.getDeclaringClass().isInstance(target)
                    ? (ThreadPoolExecutor) workerExecutor.get(target) : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Real time, whatever clock Robolectric gives the app. */
    static long realMillis() {
        return java.time.Instant.now().toEpochMilli();
    }
}
