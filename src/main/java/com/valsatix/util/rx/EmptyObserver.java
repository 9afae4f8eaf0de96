/*
 * A Completable subscriber that ignores completion, errors and the subscription handle, for
 * subscriptions made only for their side effects.
 */
package com.valsatix.util.rx;

import rx.Subscription;

public final class EmptyObserver implements rx.CompletableSubscriber {
  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable throwable) {

  }

  @Override
  public void onSubscribe(Subscription subscription) {

  }
}
