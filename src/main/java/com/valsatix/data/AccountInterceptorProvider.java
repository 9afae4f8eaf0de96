/*
 * Supplies an OkHttp interceptor built around the account manager: each get() call takes an
 * AccountManager from its provider and wraps it in a new AuthInterceptor, so nothing is cached
 * here.
 */
package com.valsatix.data;

import com.valsatix.data.api.interceptor.AuthInterceptor;
import com.valsatix.manager.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AccountInterceptorProvider implements Factory<Interceptor> {
  private final HttpClientModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private AccountInterceptorProvider(HttpClientModule module,
      Provider<AccountManager> accountManagerProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null argument
    // is stored without complaint.
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(new AuthInterceptor(accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(HttpClientModule module,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountInterceptorProvider(module, accountManagerProvider);
  }
}
