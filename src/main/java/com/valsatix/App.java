/*
 * Application entry point that builds the dependency graph, lets it fill this object's fields,
 * then starts what those fields configure. onCreate assembles the component from ModuleHolder
 * modules or fresh defaults, injects itself, installs date-time data and logging trees, runs
 * one-off upgrades keyed on the stored version code, and starts WorkManager with the injected
 * worker factory. The order matters, since the injected fields are null until inject(this) runs.
 */
package com.valsatix;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;
import androidx.work.impl.WorkManagerImpl;

import com.valsatix.data.ApiModule;
import com.valsatix.data.HttpClientModule;
import com.valsatix.data.SslModule;
import com.valsatix.data.api.ApiServiceModule;
import com.valsatix.data.api.FacultyAuthServiceModule;
import com.valsatix.data.api.RetrofitFactory;
import com.valsatix.data.api.service.ServiceModule;
import com.valsatix.manager.ConfigModule;
import com.valsatix.manager.startup.AccountSyncStarter;
import com.valsatix.ui.UiModule;
import com.valsatix.ui.ViewModule;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.Set;

import io.fabric.sdk.android.Fabric;

public class App extends Application {

    /**
     * Assigned in onCreate after injection; it is null before that, and getComponent passes that
     * null on.
     */
    public AppComponent3 component;

    /**
     * These package-private fields are filled by inject(this) in onCreate; fabric may be null, as
     * the Fabric factory makes no null check.
     */
    Fabric fabric;
    Set<timber.log.Timber.Tree> trees;
    AccountSyncStarter migrations;
    WorkerFactory workerFactory;

    @Override public void onCreate() {
        super.onCreate();

        AppComponent2.Builder builder = AppComponent2.builder();
        // Each module is the one placed in ModuleHolder if set, otherwise a new default; only the
        // AppModule default needs this application, which the component can then provide as App
        // and Context.
        builder.appModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.appModule != null ? ModuleHolder.appModule : new AppModule(this));
        builder.httpClientModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.dataStore != null ? ModuleHolder.dataStore : new HttpClientModule());
        builder.retrofitFactory = dagger.internal.Preconditions.checkNotNull(ModuleHolder.apiStore != null ? ModuleHolder.apiStore : new RetrofitFactory());
        builder.facultyAuthServiceModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.apiClient != null ? ModuleHolder.apiClient : new FacultyAuthServiceModule());
        builder.managerModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.managerModule != null ? ModuleHolder.managerModule : new com.valsatix.manager.AppModule());
        // The config module is only checked, the component does not keep it.
        dagger.internal.Preconditions.checkNotNull(ModuleHolder.managerFactory != null ? ModuleHolder.managerFactory : new ConfigModule());
        builder.systemServiceModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.serviceModule != null ? ModuleHolder.serviceModule : new SystemServiceModule());
        builder.viewModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.uiFactory != null ? ModuleHolder.uiFactory : new ViewModule());
        builder.reportingModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.objectHolder != null ? ModuleHolder.objectHolder : new ReportingModule());
        builder.sslModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.dataLayer != null ? ModuleHolder.dataLayer : new SslModule());
        builder.apiServiceModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.apiMapper != null ? ModuleHolder.apiMapper : new ApiServiceModule());
        builder.uiModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.uiModule != null ? ModuleHolder.uiModule : new UiModule());
        builder.workModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.workModule != null ? ModuleHolder.workModule : new WorkModule());
        builder.apiModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.jsonHolder != null ? ModuleHolder.jsonHolder : new ApiModule());
        builder.serviceModule = dagger.internal.Preconditions.checkNotNull(ModuleHolder.serviceHolder != null ? ModuleHolder.serviceHolder : new ServiceModule());
        // Only appModule has no fallback here; a missing one is an error, while every other module
        // falls back to a new instance.
        if (builder.appModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        if (builder.systemServiceModule == null) {
            builder.systemServiceModule = new SystemServiceModule();
        }
        if (builder.managerModule == null) {
            builder.managerModule = new com.valsatix.manager.AppModule();
        }
        if (builder.retrofitFactory == null) {
            builder.retrofitFactory = new RetrofitFactory();
        }
        if (builder.httpClientModule == null) {
            builder.httpClientModule = new HttpClientModule();
        }
        if (builder.sslModule == null) {
            builder.sslModule = new SslModule();
        }
        if (builder.apiServiceModule == null) {
            builder.apiServiceModule = new ApiServiceModule();
        }
        if (builder.apiModule == null) {
            builder.apiModule = new ApiModule();
        }
        if (builder.reportingModule == null) {
            builder.reportingModule = new ReportingModule();
        }
        if (builder.workModule == null) {
            builder.workModule = new WorkModule();
        }
        if (builder.uiModule == null) {
            builder.uiModule = new UiModule();
        }
        if (builder.viewModule == null) {
            builder.viewModule = new ViewModule();
        }
        if (builder.serviceModule == null) {
            builder.serviceModule = new ServiceModule();
        }
        if (builder.facultyAuthServiceModule == null) {
            builder.facultyAuthServiceModule = new FacultyAuthServiceModule();
        }
        // The component is built from the finished builder and used through the AppComponent3
        // type.
        AppComponent3 appComponent = new AppComponent2(builder);
        // Must run before the steps below, which read trees, migrations and workerFactory.
        appComponent.inject(this);
        component = appComponent;

        // Loads the ThreeTen backport's time zone data so later date-time code can use zones.
        com.jakewharton.threetenabp.AndroidThreeTen.init(this);

        // Trees are planted only when CollectionHelper reports the injected set as non-empty.
        if (!CollectionHelper.isEmpty(trees)) {
            for (timber.log.Timber.Tree tree : trees) {
                timber.log.Timber.plant(tree);
            }
        }

        // Upgrades data saved by older versions; the installed version code is recorded unless no version was stored.
        AccountSyncStarter migrations = this.migrations;
        // Version code written by an earlier run; each upgrade below runs when this is at or under
        // its threshold.
        int storedVersion = migrations.settings.getInt(AccountSyncStarter.PREVIOUS_VERSION_KEY);
        // Through finally, the new version code is written even when an upgrade step throws, and
        // the exception still propagates afterwards.
        try {
            // E.g. a stored 10300 skips the first two steps and runs the token encryption and the
            // unit restore; 10407 or higher runs none.
            if (storedVersion <= 10000) {
                migrations.syncIfLoggedIn();
            }
            if (storedVersion <= 10007 && migrations.accountManager.isLoggedIn()) {
                migrations.childrenManager.reset();
            }
            if (storedVersion <= 10312) {
                encryptAccountTokens(migrations.accountManager);
            }
            if (storedVersion <= 10406) {
                migrations.childrenManager.restoreSelectedUnit();
            }
        } finally {
            // Stays -1 if the package lookup fails, and -1 is then what gets written.
            int versionCode = -1;
            try {
                PackageInfo packageInfo = migrations.context.getPackageManager().getPackageInfo(migrations.context.getPackageName(), 0);
                // From API 28 the long version code is read and cast to int; older releases expose
                // only the int field.
                versionCode = Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {}
            // With a stored -1 nothing is written, and since -1 passes every threshold, each
            // upgrade step is attempted on that start.
            if (storedVersion != -1) {
                migrations.settings.putInt(AccountSyncStarter.PREVIOUS_VERSION_KEY, versionCode);
            }
        }

        // WorkManager is started here by hand so that it builds its workers through the injected
        // factory.
        Configuration.Builder configurationBuilder = new Configuration.Builder();
        configurationBuilder.setWorkerFactory(workerFactory);
        WorkManagerImpl.initialize(this, configurationBuilder.build());
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex installs the secondary dex files here, before onCreate, so their classes can
        // load.
        android.support.multidex.MultiDex.install(this);
    }

    public static AppComponent3 getComponent(Context context) {
        // Accepts any Context of this app, as the application context is this App; yields null
        // before onCreate assigns component.
        return ((App) context.getApplicationContext()).component;
    }

    /**
     * Versions up to 10312 kept the refresh token (the account password) and the access token in
     * plain text; both are stored again, encrypted. Nothing is done when logged out, when no access
     * token is stored, or when the stored access token already decrypts.
     */
    static void encryptAccountTokens(com.valsatix.manager.account.AccountManager accountStore) {
        if (!accountStore.isLoggedIn()) {
            return;
        }
        android.accounts.Account account = accountStore.currentAccount;
        String refreshToken = accountStore.accountManager.getPassword(account);
        // peekAuthToken reads only the cached token, starting no token request, and gives null if
        // none is stored.
        String accessToken = accountStore.accountManager.peekAuthToken(account, "com.valsatix.faculty");
        if (accessToken == null) {
            return;
        }
        try {
            // An exception of any type here is taken as a plain-text token, so other read failures
            // also lead to both tokens being stored again.
            accountStore.readAuthToken(account, "com.valsatix.faculty");
            return;
        } catch (Exception plainText) {
            // Not readable through the cipher, so it was stored in plain text.
        }
        try {
            // A missing refresh token is skipped, while the access token is still stored.
            if (refreshToken != null) {
                accountStore.storePassword(refreshToken);
            }
            accountStore.storeAuthToken(accessToken);
        } catch (com.facebook.crypto.exception.KeyChainException | com.facebook.crypto.exception.CryptoInitializationException | java.io.IOException e) {
            // This unchecked exception escapes the upgrade block in onCreate after its finally has
            // written the version code.
            throw new IllegalStateException("Could not encrypt the account tokens", e);
        }
    }
}
