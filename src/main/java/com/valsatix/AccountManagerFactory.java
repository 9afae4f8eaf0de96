/*
 * Dagger factory that supplies the platform AccountManager for the Context the provider returns,
 * calling AccountManager.get on each get() and throwing a NullPointerException if that yields
 * null.
 */
package com.valsatix;

import android.accounts.AccountManager;
import android.content.Context;

public final class AccountManagerFactory implements dagger.internal.Factory<AccountManager> {
  private final SystemServiceModule module;
  private final javax.inject.Provider<Context> contextProvider;

  private AccountManagerFactory(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public AccountManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        AccountManager.get(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Instances come only from create, since the constructor is private.
   */
  public static dagger.internal.Factory<AccountManager> create(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new AccountManagerFactory(module, contextProvider);
  }

}
