/*
 * Unsubscribe helpers that skip null subscriptions and ones already unsubscribed.
 */
package com.valsatix.util.rx;

import rx.Subscription;

public final class SubscriptionUtils {
  public static void unsubscribeQuietly(Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  public static void unsubscribeQuietly(rx.subscriptions.CompositeSubscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      // This calls clear rather than unsubscribe, so the composite stays usable for new
      // subscriptions afterwards.
      subscription.clear();
    }
  }
}
