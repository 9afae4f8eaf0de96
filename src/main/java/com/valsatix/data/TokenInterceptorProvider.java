/*
 * Supplies an OkHttp interceptor built from the InstitutionCache: each get() call takes the cache
 * from its provider and wraps it in a new InstitutionInterceptor. Unlike the interceptor providers
 * that take HttpClientModule, this one takes an ApiModule as its module argument.
 */
package com.valsatix.data;

import com.valsatix.data.api.interceptor.InstitutionInterceptor;
import com.valsatix.manager.institution.InstitutionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class TokenInterceptorProvider implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<InstitutionCache> tokenManagerProvider;

  private TokenInterceptorProvider(ApiModule module, Provider<InstitutionCache> tokenManagerProvider) {
    assert module != null;
    this.module = module;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public Interceptor get() {
    // The value is a new object, so checkNotNull never throws here.
    return Preconditions.checkNotNull(new InstitutionInterceptor(tokenManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(ApiModule module,
      Provider<InstitutionCache> tokenManagerProvider) {
    return new TokenInterceptorProvider(module, tokenManagerProvider);
  }
}
