package com.valsatix.manager;

import a.a.f;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Looks up the NotificationManager from the context on every call of a() instead of keeping one.
 */
public final class NotificationManagerProvider implements a.a.c_2 {
    private final AppModule module;
    private final javax.a.a_2<Context> contextProvider;

    private NotificationManagerProvider(AppModule module, javax.a.a_2<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static a.a.c_2<NotificationManager> create(AppModule module, javax.a.a_2<Context> contextProvider) {
        return new NotificationManagerProvider(module, contextProvider);
    }

    @Override
    public final Object a() {
        // "notification" is the value of Context.NOTIFICATION_SERVICE, and the cast matches the
        // type that service returns.
        final NotificationManager result =
                (NotificationManager) contextProvider.a().getSystemService("notification");
        return (NotificationManager) f.a(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
