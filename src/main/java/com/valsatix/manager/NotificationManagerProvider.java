/*
 * Dagger factory that resolves the platform NotificationManager through Context.getSystemService
 * with the "notification" service name. contextProvider is asked for a context on each call, and
 * the module is only asserted non-null.
 */
package com.valsatix.manager;

import dagger.internal.Preconditions;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Looks up the NotificationManager from the context on every call of get() instead of keeping one.
 */
public final class NotificationManagerProvider implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    private NotificationManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<NotificationManager> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new NotificationManagerProvider(module, contextProvider);
    }

    @Override
    public final Object get() {
        final NotificationManager result =
                (NotificationManager) contextProvider.get().getSystemService("notification");
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
