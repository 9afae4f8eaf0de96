/*
 * Records that the user dismissed the credentials-request notification: on receipt it injects its
 * preference store and sets that flag to true. createIntent builds the explicit intent that
 * targets this receiver.
 */
package com.valsatix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valsatix.App;
import com.valsatix.manager.preferences2.PreferenceStore;

import javax.inject.Inject;

public class DismissPushBroadcast extends BroadcastReceiver {
  @Inject PreferenceStore settings;

  @Override
  public void onReceive(Context context, Intent intent) {
    App.getComponent(context).inject(this);

    settings.putBoolean("request_credentials_dismissed", true);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, DismissPushBroadcast.class);
  }
}
