/*
 * Turns one push data map into a system notification. handle parses the JSON under "message" with
 * PushManager's Gson and picks a PushNotification subclass by the body's type. It drops the push
 * when it is for another user or for a unit that is not selected, then builds a broadcast
 * PendingIntent and posts the notification on a high-importance channel. canNotify and
 * refreshAndRecheck call each other; the second pass has reattempt set to false, so at most one
 * refresh starts and at most two checks run.
 */
package com.valsatix.service.push.receive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.valsatix.broadcast.OpenPushBroadcast;
import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.faculty.R;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.notification.CredentialsNotifier;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.push.notification.AbsencesPush;
import com.valsatix.manager.push.notification.ArticlePush;
import com.valsatix.manager.push.notification.ArticleUpdatePush;
import com.valsatix.manager.push.notification.CommendationPush;
import com.valsatix.manager.push.notification.CommentPush;
import com.valsatix.manager.push.notification.CommunicationPush;
import com.valsatix.manager.push.notification.EvaluationPush;
import com.valsatix.manager.push.notification.GenericPush;
import com.valsatix.manager.push.notification.GradePush;
import com.valsatix.manager.push.notification.MainPush;
import com.valsatix.manager.push.notification.MessagePush;
import com.valsatix.manager.push.notification.PushNotification;
import com.valsatix.manager.providers.SchedulerProvider;

import java.util.Map;

public final class NotificationHandler implements MessageHandler {

    private final PushManager pushManager;
    private final CredentialsNotifier notificationContext;
    private final AccountManager accountManager;
    private final ChildSelection childrenManager;

    /**
     * Its getScheduler result is subscribed to in refreshAndRecheck before the unit selection is
     * checked again.
     */
    private final SchedulerProvider refreshManager;

    public NotificationHandler(PushManager pushManager,
                               CredentialsNotifier notificationContext,
                               AccountManager accountManager,
                               ChildSelection childrenManager,
                               SchedulerProvider refreshManager) {
        this.refreshManager = refreshManager;
        this.pushManager = pushManager;
        this.notificationContext = notificationContext;
        this.accountManager = accountManager;
        this.childrenManager = childrenManager;
    }

    @Override
    public final void handle(Map<String, String> data) {
        // The whole payload is a JSON ApiResponse stored under the "message" key.
        String rawApiResponse = data.get("message");

        ApiResponse response = pushManager.gson.fromJson(rawApiResponse, ApiResponse.class);

        PushNotification notification;

        // Unknown types fall back to GenericPush, the same as "general", so every type still
        // produces a notification.
        switch (response.baseBody.type) {
            case "grade":
                notification = new GradePush(response);
                break;
            case "absence":
                notification = new AbsencesPush(response);
                break;
            case "article":
                notification = new ArticlePush(response);
                break;
            case "article_comment":
                notification = new CommentPush(response);
                break;
            case "article_recommend":
                notification = new ArticleUpdatePush(response);
                break;
            case "praises_and_improvements":
                notification = new CommendationPush(response);
                break;
            case "message":
                notification = new MessagePush(response);
                break;
            case "evaluation":
                notification = new EvaluationPush(response);
                break;
            case "general":
                notification = new GenericPush(response);
                break;
            case "alert":
                notification = new MainPush(response);
                break;
            case "communication":
                notification = new CommunicationPush(response);
                break;
            default:
                notification = new GenericPush(response);
                break;
        }

        // Pushes addressed to a user other than the current one are dropped without a
        // notification.
        if (!accountManager.isCurrentUser(notification.userId)) {
            return;
        }

        // Passing true allows one refresh and a second check when the unit check fails the first
        // time.
        if (!canNotify(notification.getEntityId(), true)) {
            return;
        }

        CredentialsNotifier notifier = notificationContext;
        int notificationId = notification.getNotificationId();
        Intent[] intents = notification.getIntents(notifier.context);
        Context context = notifier.context;
        // notificationId is also the request code. FLAG_CANCEL_CURRENT replaces an earlier pending
        // intent with the same id, so a tap carries this push's extras. A push names no institution
        // (its entity id is a child's, an article's or the user's), so -1 keeps the selected one.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, notificationId,
                OpenPushBroadcast.createIntent(context, notification.userId, -1, intents),
                PendingIntent.FLAG_CANCEL_CURRENT);

        // The same string is used as both the id and the visible name when the channel is created
        // below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.context,
                "com.valsatix.manager.notification.channelId.module");
        // Auto-cancel removes the notification once it is tapped. Only-alert-once keeps a re-post
        // under the same id from sounding again.
        builder.setAutoCancel(true);
        builder.setShowWhen(false);
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(contentIntent);
        NotificationCompat.Builder contentBuilder = builder.setContentText(notification.message)
                .setContentTitle(notification.title)
                .setSmallIcon(R.drawable.ic_push);
        contentBuilder.setColor(ContextCompat.getColor(notifier.context, R.color.theme_blue_color_primary));
        Notification builtNotification = contentBuilder.build();

        // Notification channels exist from API 26 on
        if (Build.VERSION.SDK_INT >= 26) {
            // This runs on every push; creating a channel with an id that already exists does not
            // add a second channel.
            notifier.notificationManager.createNotificationChannel(new NotificationChannel(
                    "com.valsatix.manager.notification.channelId.module",
                    "com.valsatix.manager.notification.channelId.module",
                    NotificationManager.IMPORTANCE_HIGH));
        }

        // Uses the same notificationId as the PendingIntent request code, so a later push with the
        // same id replaces this notification.
        notifier.notificationManager.notify(notificationId, builtNotification);
    }

    /**
     * Only accounts with the "parent" feature are gated; every other account may always be
     * notified.
     */
    private boolean canNotify(long entityId, boolean reattempt) {
        if (accountManager.hasFeature("parent")) {
            // An entityId of -1 names no particular unit, so any selected unit is enough.
            if (entityId == -1) {
                return childrenManager.ensureUnitSelected()
                        || refreshAndRecheck(entityId, reattempt);
            }

            // && binds tighter than ||, so this reads as (selected and matching) or refresh.
            // Example: for entityId 42 with unit 7 selected, the first check fails, a refresh
            // starts, and the recheck fails again unless the selection is now 42, so the push is
            // dropped.
            return childrenManager.ensureUnitSelected() && childrenManager.selectedUnitId == entityId
                    || refreshAndRecheck(entityId, reattempt);
        }

        return true;
    }

    /**
     * Starts a refresh only on the first pass; the second pass returns false, which ends the
     * mutual recursion with canNotify.
     */
    private boolean refreshAndRecheck(long entityId, boolean reattempt) {
        if (reattempt) {
            // onErrorComplete turns a failed refresh into completion, so the recheck below still
            // runs. Whether the refresh has finished when subscribe returns depends on the
            // Completable's scheduling.
            refreshManager.getScheduler()
                    .onErrorComplete()
                    .subscribe();

            return canNotify(entityId, false);
        }

        return false;
    }
}
