/*
 * A Dagger MembersInjector that fills the three injected fields of an OpenPushBroadcast from their
 * providers. The accountManager and eventTracker fields are declared in UserPushBroadcast.
 * eventTracker receives the AccountTypeResolver, and institutionManager receives the
 * InstitutionCache.
 */
package com.valsatix.broadcast;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.institution.InstitutionCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OpenPushBroadcast_MembersInjector implements MembersInjector<OpenPushBroadcast> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AccountTypeResolver> accountTypeResolverProvider;
  private final Provider<InstitutionCache> institutionCacheProvider;

  @Override
  public void injectMembers(OpenPushBroadcast instance) {
    // A null instance fails fast, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set here too, so UserPushBroadcast.onReceive can read
    // accountManager and eventTracker right after inject(context).
    instance.accountManager = accountManagerProvider.get();
    instance.eventTracker = accountTypeResolverProvider.get();
    instance.institutionManager = institutionCacheProvider.get();
  }

  private OpenPushBroadcast_MembersInjector(Provider<AccountManager> accountManagerProvider, Provider<AccountTypeResolver> accountTypeResolverProvider, Provider<InstitutionCache> institutionCacheProvider) {
    // Asserts run only when enabled; without them, a null provider surfaces as a
    // NullPointerException at injection time.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountTypeResolverProvider != null;
    this.accountTypeResolverProvider = accountTypeResolverProvider;
    assert institutionCacheProvider != null;
    this.institutionCacheProvider = institutionCacheProvider;
  }

  public static MembersInjector<OpenPushBroadcast> create(Provider<AccountManager> accountManagerProvider, Provider<AccountTypeResolver> accountTypeResolverProvider, Provider<InstitutionCache> institutionCacheProvider) {
    return new OpenPushBroadcast_MembersInjector(accountManagerProvider, accountTypeResolverProvider, institutionCacheProvider);
  }
}
