/*
 * Builds an OkHttpClient whose interceptor chain is the union of two interceptor sets plus an
 * optional SSL socket factory. get() reads all three providers, copies both sets into one HashSet
 * and passes that set to HttpClientModule.createHttpClient. That method registers every entry
 * through addInterceptor, so entries from the second set run as application interceptors too.
 */
package com.valsatix.data;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class MergedHttpClientProvider implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private MergedHttpClientProvider(HttpClientModule module, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    assert module != null;
    this.module = module;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
    assert networkInterceptorsProvider != null;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Neither set may be null: size() and addAll would throw NullPointerException.
    Set<Interceptor> interceptors = interceptorsProvider.get();
    Set<Interceptor> networkInterceptors = networkInterceptorsProvider.get();
    SSLSocketFactory sslSocketFactory = sslSocketFactoryProvider.get();

    // merge interceptors and networkInterceptors into single set
    Set<Interceptor> mergedSet = new HashSet<>(interceptors.size() + networkInterceptors.size());
    mergedSet.addAll(interceptors);
    mergedSet.addAll(networkInterceptors);

    return Preconditions.checkNotNull(HttpClientModule.createHttpClient(mergedSet, sslSocketFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpClientModule module,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new MergedHttpClientProvider(module, interceptorsProvider, networkInterceptorsProvider, sslSocketFactoryProvider);
  }
}
