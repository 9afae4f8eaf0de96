/*
 * Exposes the AuthRxCallAdapterFactory from its provider under the general CallAdapter.Factory
 * type, so a consumer such as RetrofitFactory.provideRetrofit can take it without knowing the
 * concrete class. Unlike the other providers, get() creates nothing; it returns the provider's
 * object, and checkNotNull throws NullPointerException if that object is null.
 */
package com.valsatix.data.api;

import com.valsatix.data.api.rx.AuthRxCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class RxCallAdapterProvider implements Factory<CallAdapter.Factory> {
  private final RetrofitFactory module;

  private final Provider<AuthRxCallAdapterFactory> rxAdapterProvider;

  private RxCallAdapterProvider(RetrofitFactory module,
      Provider<AuthRxCallAdapterFactory> rxAdapterProvider) {
    assert module != null;
    this.module = module;
    assert rxAdapterProvider != null;
    this.rxAdapterProvider = rxAdapterProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return Preconditions.checkNotNull(rxAdapterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(RetrofitFactory module,
      Provider<AuthRxCallAdapterFactory> rxAdapterProvider) {
    return new RxCallAdapterProvider(module, rxAdapterProvider);
  }
}
