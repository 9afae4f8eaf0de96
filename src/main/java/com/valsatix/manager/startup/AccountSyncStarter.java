/*
 * Refreshes the push token and then registers for push, in the background, when an account is
 * logged in.
 */
package com.valsatix.manager.startup;

import android.content.Context;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.manager.push.PushManager;
import com.valsatix.util.rx.EmptyObserver;

import rx.Completable;
import rx.Scheduler;

public class AccountSyncStarter {
    /**
     * Resolves to com.valsatix.manager.startup.AccountSyncStarter.previousVersion, the class's
     * canonical name plus a fixed suffix.
     */
    public static final String PREVIOUS_VERSION_KEY = AccountSyncStarter.class.getCanonicalName() + ".previousVersion";
    public final PreferenceStore settings;
    private final PushManager dataSource;
    public final AccountManager accountManager;
    private final Scheduler scheduler;
    public final ChildSelection childrenManager;
    public final Context context;

    public AccountSyncStarter(PreferenceStore settings, PushManager dataSource, AccountManager accountManager, Scheduler scheduler, ChildSelection childrenManager, Context context) {
        this.settings = settings;
        this.dataSource = dataSource;
        this.accountManager = accountManager;
        this.scheduler = scheduler;
        this.childrenManager = childrenManager;
        this.context = context;
    }

    public final void syncIfLoggedIn() {
        if (accountManager.isLoggedIn()) {
            // fromAction defers refreshToken until subscription and runs it on scheduler.
            // registerWithRetry() is called here, while the chain is built, but its Completable is
            // subscribed only after the refresh completes, so a refresh error skips registration.
            // subscribe returns at once, so syncIfLoggedIn does not wait for either step.
            Completable.fromAction(dataSource::refreshToken)
                    .subscribeOn(scheduler)
                    .andThen(dataSource.registerWithRetry())
                    .subscribe(new EmptyObserver());
        }
    }
}
