package com.valsatix;

import android.accounts.AccountManager;
import android.content.Context;

/**
 * Returns AccountManager.get for the injected Context on every call; module is stored but never
 * read.
 */
public final class AccountManagerFactory implements a.a.c_2<AccountManager> {
  private final SystemServiceModule module;
  private final javax.a.a_2<Context> contextProvider;

  private AccountManagerFactory(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    // Null checks are asserts, active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public AccountManager a() {
    return a.a.f.a(
        AccountManager.get(contextProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<AccountManager> create(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    return new AccountManagerFactory(module, contextProvider);
  }

}
