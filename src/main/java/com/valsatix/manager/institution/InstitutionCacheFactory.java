/*
 * Supplies InstitutionCache instances: each get() builds a cache around the PreferenceStore from
 * the provider, then runs the members injector on it before returning it.
 */
package com.valsatix.manager.institution;

import com.valsatix.manager.preferences2.PreferenceStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstitutionCacheFactory implements Factory<InstitutionCache> {
  private final MembersInjector<InstitutionCache> membersInjector;
  private final Provider<PreferenceStore> prefsProvider;

  private InstitutionCacheFactory(
      MembersInjector<InstitutionCache> membersInjector, 
      Provider<PreferenceStore> prefsProvider) {  
    // Null checks on the inputs happen only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstitutionCache get() {  
    // Members are injected after the constructor returns, so values set by injection are not
    // available inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new InstitutionCache(prefsProvider.get()));  
  }

  public static Factory<InstitutionCache> create(
      MembersInjector<InstitutionCache> membersInjector, 
      Provider<PreferenceStore> prefsProvider) {  
    return new InstitutionCacheFactory(membersInjector, prefsProvider);  
  }
}
