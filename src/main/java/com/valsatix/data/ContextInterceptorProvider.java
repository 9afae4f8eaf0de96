/*
 * Provides an OkHttp interceptor that holds the Android Context: every get() call fetches the
 * Context from its provider and wraps it in a new AppHeadersInterceptor.
 */
package com.valsatix.data;

import android.content.Context;

import com.valsatix.data.api.interceptor.AppHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ContextInterceptorProvider implements Factory<Interceptor> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  private ContextInterceptorProvider(HttpClientModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // A freshly constructed object is never null, so checkNotNull only restates the binding's
    // non-null contract and never throws here.
    return Preconditions.checkNotNull(new AppHeadersInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(HttpClientModule module,
      Provider<Context> contextProvider) {
    return new ContextInterceptorProvider(module, contextProvider);
  }
}
