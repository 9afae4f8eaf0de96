/*
 * Creates a Retrofit instance for Dagger from four stored providers, an OkHttpClient, a base
 * HttpUrl, a Converter.Factory and a CallAdapter.Factory, by passing one value from each to the
 * static RetrofitFactory.provideRetrofit. create is the only way to build this class, since the
 * constructor is private. Each get call repeats all four lookups and the build.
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

public final class RetrofitServiceProvider implements Factory<Retrofit> {
  private final RetrofitFactory networkModule;
  
  private final Provider<OkHttpClient> clientProvider;
  
  private final Provider<HttpUrl> baseUrlProvider;
  
  private final Provider<Converter.Factory> converterFactoryProvider;
  
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  
  /**
   * All five arguments must be non-null; the asserts enforce this only under enabled assertions,
   * so otherwise a null provider shows up later as a NullPointerException inside get.
   */
  private RetrofitServiceProvider(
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
   * The provider calls run left to right, fetching client, base URL, converter factory and call
   * adapter factory in that order; any exception among them prevents provideRetrofit from running.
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
    return new RetrofitServiceProvider(
        networkModule, clientProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }
}
