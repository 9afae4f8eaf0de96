/*
 * Posts a notification asking for credentials, with the login_auth_required text, unless the
 * preference store has request_credentials_dismissed set. Tapping it launches the given intent,
 * and dismissing it sends the DismissPushBroadcast intent. On Android O and later the
 * high-importance channel is created before the notification is posted.
 */
package com.valsatix.manager.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.valsatix.broadcast.DismissPushBroadcast;
import com.valsatix.faculty.R;
import com.valsatix.manager.preferences2.PreferenceStore;

public final class CredentialsNotifier {

  final public Context context;
  final public NotificationManager notificationManager;
  private final PreferenceStore preferences;

  public CredentialsNotifier(Context context, NotificationManager notificationManager,
      PreferenceStore preferences) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.preferences = preferences;
  }

  public final void showCredentialsNotification(Intent resultIntent) {

    if (!preferences.getBoolean("request_credentials_dismissed")) {
      // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 1, so the
      // notification carries the latest resultIntent extras.
      PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 1,
          resultIntent, PendingIntent.FLAG_CANCEL_CURRENT
      );

      PendingIntent dismissIntent = PendingIntent.getBroadcast(context, 1,
          DismissPushBroadcast.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT
      );
      NotificationCompat.Builder builder =
          new NotificationCompat.Builder(context, "com.valsatix.manager.notification.channelId.credentials");
      // Auto-cancel removes the notification when tapped; only-alert-once keeps later updates
      // under the same id silent.
      builder.setAutoCancel(true);
      builder.setShowWhen(false);
      builder.setOnlyAlertOnce(true);
      builder.setContentIntent(resultPendingIntent);
      NotificationCompat.Builder configuredBuilder = builder
              .setDeleteIntent(dismissIntent)
              .setContentText(context.getString(R.string.login_auth_required))
              .setContentTitle(context.getString(R.string.app_name))
              .setSmallIcon(R.drawable.ic_push);
      configuredBuilder.setColor(android.support.v4.content.ContextCompat.getColor(context, R.color.theme_blue_color_primary));

      Notification notification = configuredBuilder.build();

      // Channels exist only from API 26, and this channel id must match the one given to the
      // builder or the notification is not shown.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        NotificationChannel channel =
            new NotificationChannel("com.valsatix.manager.notification.channelId.credentials",
                "com.valsatix.manager.notification.channelId.credentials",
                NotificationManager.IMPORTANCE_HIGH
            );
        notificationManager.createNotificationChannel(channel);
      }

      // The notification id is fixed at 1, so repeated calls replace the single credentials
      // notification instead of stacking.
      notificationManager.notify(1, notification);
    }
  }
}
