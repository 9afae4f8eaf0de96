/*
 * Supplies an SSLSocketFactory binding whose get() returns null, so
 * HttpClientModule.createHttpClient keeps OkHttp's default TLS configuration for any client built
 * with it.
 */
package com.valsatix.data;

import dagger.internal.Factory;

import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryProvider implements Factory<SSLSocketFactory> {
  private final SslModule module;

  private SslSocketFactoryProvider(SslModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    return null;
  }

  public static Factory<SSLSocketFactory> create(SslModule module) {
    return new SslSocketFactoryProvider(module);
  }
}
