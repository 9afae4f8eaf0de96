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

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import rx.Completable;
import rx.Single;

/**
 * Test access to the objects of the app's own graph (App.component, built in App.onCreate), and
 * waiting for the app's background work by idling the main looper.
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
     * again. Test classes run lazily made Apps (LazyApplication) and call this before and after
     * each test.
     */
    public static void forgetProcess() {
        try {
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        timber.log.Timber.uprootAll();
    }

    /** Starts the App again in this process, as after an update: App.onCreate with what is stored now. */
    public static void restartApp() {
        forgetProcess();
        app().onCreate();
    }

    /** The object that the graph's provider field of this name gives. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String providerField) {
        try {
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

    /** Idles the main looper until the condition holds, at most five seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value of the Single, or its error as the cause of a RuntimeException. */
    public static <T> T await(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(value -> result.set(new Object[]{value}), result::set);
        idleUntil("the call", () -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new CallFailed((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) ((Object[]) result.get())[0];
        return value;
    }

    public static void await(Completable completable) {
        await(completable.toSingleDefault(Boolean.TRUE));
    }

    /** An error of an awaited call. */
    public static final class CallFailed extends RuntimeException {
        CallFailed(Throwable cause) {
            super(cause);
        }
    }

    /** Logs in at the server and stores the account as the login screen does (BaseLoginPresenter.storeAccount). */
    public static LoginResponse logIn(String username, String password) throws Exception {
        ApiService api = get("providesApiServiceProvider");
        LoginResponse response = await(api.login(new LoginRequest(username, password)));
        accounts().addAccount(new Account(response.user.username, "com.valsatix.faculty"),
                response.refreshToken, response.accessToken.token,
                new UserProfile(response.user.id, response.user.username, response.user.language, response.user.type));
        return response;
    }
}
