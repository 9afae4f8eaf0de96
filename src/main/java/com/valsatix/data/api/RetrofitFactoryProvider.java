/*
 * Assembles a Retrofit instance for Dagger: create stores a RetrofitFactory module plus providers
 * of the OkHttpClient, base HttpUrl, Converter.Factory and CallAdapter.Factory. get pulls one
 * value from each provider and passes them to the static RetrofitFactory.provideRetrofit. No
 * instance is kept between calls, so each get repeats every lookup and build.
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

public final class RetrofitFactoryProvider implements Factory<Retrofit> {
  private final RetrofitFactory networkModule;
  
  private final Provider<OkHttpClient> clientProvider;
  
  private final Provider<HttpUrl> baseUrlProvider;
  
  private final Provider<Converter.Factory> converterFactoryProvider;
  
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  
  /**
   * Every argument must be non-null; the asserts check this only when the JVM runs with assertions
   * enabled, otherwise a null provider fails as a NullPointerException at get.
   */
  private RetrofitFactoryProvider(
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
   * Arguments are evaluated left to right, so the client, base URL, converter factory and call
   * adapter factory are fetched in that order, and an exception from any provider stops the build
   * before provideRetrofit runs.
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
    return new RetrofitFactoryProvider(
        networkModule, clientProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }
}
