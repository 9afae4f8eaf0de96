/*
 * Provides an OkHttpClient by passing the interceptor set and the SSL socket factory from their
 * providers to HttpClientModule.createHttpClient. Each get() call builds a separate client, with
 * its own connection pool and dispatcher.
 */
package com.valsatix.data;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * This provider may yield null, and createHttpClient then skips the custom SSL setup.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private HttpClientProvider(HttpClientModule module, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    assert module != null;
    this.module = module;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, so a changed interceptor set affects only clients
    // built afterwards.
    return Preconditions.checkNotNull(HttpClientModule.createHttpClient(interceptorsProvider.get(), sslSocketFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpClientModule module,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new HttpClientProvider(module, interceptorsProvider, sslSocketFactoryProvider);
  }
}
