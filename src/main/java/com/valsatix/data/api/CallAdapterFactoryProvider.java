/*
 * Exposes an RxCallAdapterFactory as Retrofit's general CallAdapter.Factory type through a Dagger
 * Factory. create stores a RetrofitFactory module and a provider of RxCallAdapterFactory, and get
 * only forwards to that provider, widening the result to CallAdapter.Factory. Whether the same
 * adapter factory is shared or rebuilt is therefore decided by the supplied provider.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.valsatix.data.api.rx.RxCallAdapterFactory;
import javax.inject.Provider;
import retrofit2.CallAdapter;

public final class CallAdapterFactoryProvider implements Factory<CallAdapter.Factory> {
  private final RetrofitFactory networkModule;
  
  private final Provider<RxCallAdapterFactory> callAdapterProvider;
  
  private CallAdapterFactoryProvider(RetrofitFactory networkModule,
                                                    Provider<RxCallAdapterFactory> callAdapterProvider) {  
    assert networkModule != null;
    this.networkModule = networkModule;
    assert callAdapterProvider != null;
    this.callAdapterProvider = callAdapterProvider;
  }

  /**
   * A null from callAdapterProvider throws NullPointerException with the message below.
   */
  @Override
  public CallAdapter.Factory get() {  
    return Preconditions.checkNotNull(
        callAdapterProvider.get(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(RetrofitFactory networkModule,
                                                    Provider<RxCallAdapterFactory> callAdapterProvider) {  
    return new CallAdapterFactoryProvider(networkModule, callAdapterProvider);
  }
}
