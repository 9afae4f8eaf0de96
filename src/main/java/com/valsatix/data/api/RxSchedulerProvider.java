/*
 * Supplies the RxJava Scheduler returned by RxSchedulers.networkScheduler as a Dagger Factory.
 * create stores a RetrofitFactory module, and every get call asks RxSchedulers again, throwing
 * NullPointerException if it returns null.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;
import com.valsatix.data.api.rx.RxSchedulers;

public final class RxSchedulerProvider implements Factory<Scheduler> {
  private final RetrofitFactory networkModule;
  
  private RxSchedulerProvider(RetrofitFactory networkModule) {  
    assert networkModule != null;
    this.networkModule = networkModule;
  }

  @Override
  public Scheduler get() {  
    return Preconditions.checkNotNull(
        RxSchedulers.networkScheduler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(RetrofitFactory networkModule) {  
    return new RxSchedulerProvider(networkModule);
  }
}
