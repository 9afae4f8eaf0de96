/*
 * Template for push receivers. onReceive injects the subclass, drops the intent unless its user id
 * extra matches the current account, then asks shouldHandle and calls handle only on true.
 * Subclasses must set both injected fields in inject, because they are read right after it.
 */
package com.valsatix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.accounttype.AccountTypeResolver;

import javax.inject.Inject;

// Handles push if it's for the correct user
public abstract class UserPushBroadcast extends BroadcastReceiver {
  @Inject AccountManager accountManager;
  @Inject AccountTypeResolver eventTracker;

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);

    // A missing user id extra reads as -1, which is passed to isCurrentUser unchanged.
    long targetUserId = intent.getLongExtra("com.valsatix.broadcast.OpenPushBroadcast.userId", -1);
    if (!accountManager.isCurrentUser(targetUserId)) {
      return;
    }

    if (shouldHandle(context, intent)) {
      eventTracker.getAccountType();
      handle(context, intent);
    }
  }

  protected abstract void inject(Context context);

  protected abstract boolean shouldHandle(Context context, Intent intent);

  protected abstract void handle(Context context, Intent intent);
}
