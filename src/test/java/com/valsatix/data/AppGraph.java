/*
 * Static helpers over the Robolectric App, for tests that use the app's real object graph. Each
 * test gets a fresh, lazily made App, and forgetProcess must run between tests to clear statics
 * that would otherwise outlive them. get reaches the component's Provider fields by name through
 * reflection. logIn and accounts build on it, taking the ApiService, AccountManager and
 * InstitutionRepository from the graph. await makes RxJava calls block through idleUntil, which
 * moves the paused main looper's clock in step with real time while background threads finish.
 */
package com.valsatix.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import com.valsatix.App;
import com.valsatix.data.api.ApiService;
import com.valsatix.data.api.model.request.login.LoginRequest;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.json.model.UserProfile;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.institution.InstitutionRepository;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import rx.Completable;
import rx.Single;

/**
 * Test access to the objects of the app's own graph (App.component, built in App.onCreate), the
 * tests' one sign-in and their one wait for the app's background work.
 */
public final class AppGraph {

    private AppGraph() {
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /**
     * A phone makes one App per process, Robolectric one per test in one process; WorkManager and
     * Timber keep the last App's in statics, and App.onCreate would not initialise WorkManager
     * again. ButterKnife ignores clicks until the main looper has run the runnable its last click
     * posted, a flag that also outlives the test, as FileProvider's roots do (the folders of the
     * test that first used it). Test classes run lazily made Apps
     * (LazyApplication) and call this after each test.
     */
    public static void forgetProcess() {
        try {
            // Both static WorkManagerImpl instances are nulled, so the next App's onCreate
            // initialises WorkManager instead of throwing.
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Setting the debounce flag back to true lets the next test's first click through even
            // if the previous test's re-enable runnable never ran.
            enabled.setBoolean(null, true);
            // FileProvider caches path roots per authority; clearing the cache makes the next App
            // resolve them under its own folders.
            Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A field that cannot be found or set fails the test rather than leaving old state
            // behind.
            throw new AssertionError(e);
        }
        // All Timber trees are removed, so the next App plants its own and treeCount sees only
        // those.
        timber.log.Timber.uprootAll();
    }

    /** Starts the App again in this process, as after an update: App.onCreate with what is stored now. */
    public static void restartApp() {
        forgetProcess();
        // onCreate runs again on the same App object after the statics are cleared, so it reads
        // the settings and accounts as stored now.
        app().onCreate();
    }

    /** The object that the graph's provider field of this name gives. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String providerField) {
        try {
            // The name must match the component's declared field exactly, e.g.
            // providesApiServiceProvider; each call invokes Provider.get again.
            Field field = app().component.getClass().getDeclaredField(providerField);
            field.setAccessible(true);
            return ((Provider<T>) field.get(app().component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("the graph has no " + providerField, e);
        }
    }

    public static AccountManager accounts() {
        return get("providesEncryptedAccountManagerProvider");
    }

    /** Real time: Robolectric's clock stands in for System.currentTimeMillis and nanoTime. */
    public static long realMillis() {
        // Used by idleUntil both for the timeout and for how far to move the looper's clock, since
        // Robolectric's own clock only moves when told to.
        return java.time.Instant.now().toEpochMilli();
    }

    /**
     * Runs the main looper, its clock moving on with the real one, until the condition holds (at
     * most 15 s): the app's RxJava and OkHttp work runs on real threads.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long start = realMillis();
        long synced = start;
        while (true) {
            long now = realMillis();
            // The looper's clock advances by the real time elapsed since the last sync, so a task
            // posted with a 300 ms delay runs after about 300 ms of real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - synced));
            synced = now;
            if (condition.getAsBoolean()) {
                // One more idle after the condition holds lets tasks posted by the work that
                // satisfied it run as well.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            // Checked only after the condition, so a condition that is already true never times
            // out; the 15_000 ms are real time.
            assertTrue("timed out waiting for " + what, now - start < 15_000);
            try {
                // A short sleep lets the background threads progress without a busy loop.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The value of the Single, or its error as the cause of a RuntimeException. */
    public static <T> T await(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        // A value is wrapped in a one-element array, so a null value still differs from no result
        // yet; an error is stored as the Throwable itself, and instanceof tells the two apart.
        single.subscribe(value -> result.set(new Object[]{value}), result::set);
        idleUntil("the call", () -> result.get() != null);
        if (result.get() instanceof Throwable) {
            // Wrapped in CallFailed, so callers can catch this one type and inspect getCause.
            throw new CallFailed((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) ((Object[]) result.get())[0];
        return value;
    }

    public static void await(Completable completable) {
        // toSingleDefault turns completion into TRUE, so completion ends the wait and errors still
        // arrive as CallFailed.
        await(completable.toSingleDefault(Boolean.TRUE));
    }

    /** An error of an awaited call. */
    public static final class CallFailed extends RuntimeException {
        CallFailed(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Signs in as the login screen does (BaseLoginPresenter): logs in at the server, stores the
     * account and fetches the user's institutions.
     */
    public static LoginResponse logIn(String username, String password) {
        ApiService api = get("providesApiServiceProvider");
        LoginResponse response = await(api.login(new LoginRequest(username, password)));
        try {
            // The account type is the same string that AuthRefreshCallAdapterTest uses as TYPE;
            // the refresh token is passed before the access token.
            accounts().addAccount(new Account(response.user.username, "com.valsatix.faculty"),
                    response.refreshToken, response.accessToken.token,
                    new UserProfile(response.user.id, response.user.username, response.user.language, response.user.type));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Awaiting getScheduler fetches the user's institutions, so the InstitutionCache can
        // select units as soon as logIn returns.
        await(AppGraph.<InstitutionRepository>get("institutionRepositoryProvider").getScheduler());
        return response;
    }

    /** Signs ana.novak in before each test and forgets the process after it. */
    public static TestRule signedIn() {
        // forgetProcess sits in finally, so it runs even when the login or the test fails, and the
        // next test starts clean.
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    logIn("ana.novak", "ucilnica7");
                    base.evaluate();
                } finally {
                    forgetProcess();
                }
            }
        };
    }
}
