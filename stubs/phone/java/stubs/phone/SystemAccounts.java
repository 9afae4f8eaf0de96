// Phone stand-in: the system's account service, the part that Robolectric leaves out. As Android's
// account manager does, it reaches an account type's authenticator through the service that the
// app's manifest declares for it (action android.accounts.AccountAuthenticator), binds it and asks
// it through its binder: getAuthToken answers from the token cache, else asks the authenticator
// and caches the token it returns; updateCredentials and addAccount ask it; removeAccount removes
// the account if it allows. Used by the phone's Session and by the tests (@Config(shadows = ...)).
package stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@Implements(AccountManager.class)
public class SystemAccounts extends ShadowAccountManager {

    /** One request to the authenticator, answered through the response. */
    private interface Request {
        void ask(IAccountAuthenticator authenticator, IAccountAuthenticatorResponse response) throws RemoteException;
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType, Bundle options,
            boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback, Handler handler) {
        String cached = peekAuthToken(account, authTokenType);
        Bundle result;
        if (cached != null) {
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, cached);
        } else {
            // notifyAuthFailure is never passed on here; in Android's AccountManager, true makes
            // the system post a notification when the authenticator answers with an intent instead
            // of a token.
            result = ask((a, r) -> a.getAuthToken(r, account, authTokenType, options == null ? new Bundle() : options));
            String token = result == null ? null : result.getString(AccountManager.KEY_AUTHTOKEN);
            if (token != null) {
                setAuthToken(account, authTokenType, token);
            }
        }
        return done(result, callback, handler);
    }

    @Implementation
    protected AccountManagerFuture<Bundle> updateCredentials(Account account, String authTokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        Bundle result = ask((a, r) -> a.updateCredentials(r, account, authTokenType, options == null ? new Bundle() : options));
        return done(started(result, activity), callback, handler);
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures,
            Bundle addAccountOptions, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        Bundle result = ask((a, r) -> a.addAccount(r, accountType, authTokenType, requiredFeatures,
                addAccountOptions == null ? new Bundle() : addAccountOptions));
        return done(started(result, activity), callback, handler);
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> removeAccount(Account account, Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        Bundle allowed = ask((a, r) -> a.getAccountRemovalAllowed(r, account));
        boolean removed = allowed != null && allowed.getBoolean(AccountManager.KEY_BOOLEAN_RESULT) && removeAccountExplicitly(account);
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, removed);
        return done(result, callback, handler);
    }

    /** Given an activity, the system starts the intent that an authenticator answers with. */
    private static Bundle started(Bundle result, Activity activity) {
        // The intent bundle is returned as the result even after the activity is started;
        // Android's AccountManager, given an activity, starts the intent and leaves the future
        // pending until that activity finishes.
        Intent intent = result == null ? null : result.getParcelable(AccountManager.KEY_INTENT);
        if (intent != null && activity != null) {
            activity.startActivity(intent);
        }
        return result;
    }

    /** The app whose authenticator is bound, and its binder. */
    private static Application boundFor;
    private static IAccountAuthenticator bound;

    /** Asks the authenticator; its answer, or null if it gives none now. */
    private static Bundle ask(Request request) {
        Bundle[] answer = new Bundle[1];
        IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle value) {
                answer[0] = value;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Errors become the result bundle here, while Android's AccountManager makes the
                // future's getResult throw an exception built from the error code.
                Bundle error = new Bundle();
                error.putInt(AccountManager.KEY_ERROR_CODE, errorCode);
                error.putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage);
                answer[0] = error;
            }
        };
        try {
            request.ask(authenticator(), response);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        return answer[0];
    }

    /**
     * The authenticator service's binder (the app's: the only authenticator on this phone), bound
     * once for the app on the main thread, where services live, as the system binds it.
     */
    private static synchronized IAccountAuthenticator authenticator() {
        Application app = RuntimeEnvironment.getApplication();
        if (boundFor != app) {
            FutureTask<IAccountAuthenticator> bind = new FutureTask<>(() -> bind(app));
            if (Looper.myLooper() == Looper.getMainLooper()) {
                bind.run();
            } else {
                new Handler(Looper.getMainLooper()).post(bind);
            }
            try {
                bound = bind.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e);
            }
            boundFor = app;
        }
        return bound;
    }

    private static IAccountAuthenticator bind(Application app) throws ClassNotFoundException {
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(bind, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("the app declares no account authenticator service");
        }
        bind.setClassName(app.getPackageName(), services.get(0).serviceInfo.name);
        Service service = Robolectric.buildService(Class.forName(bind.getComponent().getClassName()).asSubclass(Service.class), bind)
                .create().get();
        // the system, which calls the authenticator, holds the permission that its binder checks
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        return IAccountAuthenticator.Stub.asInterface(service.onBind(bind));
    }

    private static AccountManagerFuture<Bundle> done(Bundle result, AccountManagerCallback<Bundle> callback, Handler handler) {
        AccountManagerFuture<Bundle> future = new AccountManagerFuture<Bundle>() {
            // Cancelling never succeeds, since the future is already done when it is returned; a
            // future from Android's AccountManager can be cancelled while its request is pending.
            @Override public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override public boolean isCancelled() {
                return false;
            }

            @Override public boolean isDone() {
                return true;
            }

            @Override public Bundle getResult() {
                return result;
            }

            @Override public Bundle getResult(long timeout, TimeUnit unit) {
                return result;
            }
        };
        if (callback != null) {
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.run(future));
        }
        return future;
    }
}
