/*
 * Builds an InstitutionRepository on each get() from a TeacherService and an InstitutionCache
 * taken from their providers.
 */
package com.valsatix.manager.institution;

import com.valsatix.data.api.service.TeacherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstitutionRepositoryFactory implements Factory<InstitutionRepository> {
  private final Provider<TeacherService> service;
  private final Provider<InstitutionCache> cache;

  private InstitutionRepositoryFactory(Provider<TeacherService> service, Provider<InstitutionCache> cache) {  
    // Null checks apply only when assertions are enabled.
    assert service != null;
    this.service = service;
    assert cache != null;
    this.cache = cache;
  }

  @Override
  public InstitutionRepository get() {  
    return new InstitutionRepository(service.get(), cache.get());  
  }

  public static Factory<InstitutionRepository> create(Provider<TeacherService> service, Provider<InstitutionCache> cache) {  
    return new InstitutionRepositoryFactory(service, cache);  
  }
}
