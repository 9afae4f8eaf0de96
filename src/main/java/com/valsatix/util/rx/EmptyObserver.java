package com.valsatix.util.rx;

import rx.Subscription;

/**
 * Every callback does nothing, so errors passed here are dropped silently.
 */
public final class EmptyObserver implements rx.c_2 {
  @Override
  public void a() {

  }

  @Override
  public void a(Throwable throwable) {

  }

  @Override
  public void a(Subscription subscription) {

  }
}
