/*
 * Produces a Retrofit instance through a Dagger Factory by fetching an OkHttpClient, a base
 * HttpUrl, a Converter.Factory and a CallAdapter.Factory from the stored providers and handing
 * them to the static RetrofitFactory.provideRetrofit. The RetrofitFactory module is stored
 * alongside them. Nothing is memoized, so each get call rebuilds from fresh provider values.
 */
package com.valsatix.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final RetrofitFactory networkModule;
  
  private final Provider<OkHttpClient> clientProvider;
  
  private final Provider<HttpUrl> baseUrlProvider;
  
  private final Provider<Converter.Factory> converterFactoryProvider;
  
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  
  /**
   * The asserts guard against null arguments only when assertions are enabled; without them a null
   * provider is kept and throws NullPointerException the first time get calls it.
   */
  private RetrofitProvider(
      RetrofitFactory networkModule,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {  
    assert networkModule != null;
    this.networkModule = networkModule;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
    assert callAdapterFactoryProvider != null;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  /**
   * Java evaluates the four provider calls left to right: client, base URL, converter factory,
   * then call adapter factory. A failure in any one propagates before provideRetrofit is reached,
   * and a null result throws NullPointerException.
   */
  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        RetrofitFactory.provideRetrofit(
            clientProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitFactory networkModule,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {  
    return new RetrofitProvider(
        networkModule, clientProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }
}
