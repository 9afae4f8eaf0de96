/*
 * Dagger-style factory that produces an InstitutionPresenter from five injected providers. create
 * builds the factory once. Each get call takes a fresh value from every provider and passes them
 * to the static SelectInstitutionModule.provideInstitutionPresenter, which constructs a new
 * InstitutionPresenterImpl, so every get returns a new presenter instance. The stored module
 * reference is never read by get.
 */
package com.valsatix.ui.select.institution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.institution.InstitutionRepository;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public final class InstitutionPresenterFactory implements Factory<InstitutionPresenter> {
  private final SelectInstitutionModule module;
  
  private final javax.inject.Provider<SelectInstitutionView> viewProvider;
  
  private final javax.inject.Provider<ErrorMessages> errorMessagesProvider;
  
  private final javax.inject.Provider<SchedulerTransformers> schedulersProvider;
  
  private final javax.inject.Provider<InstitutionRepository> institutionRepositoryProvider;
  
  private final javax.inject.Provider<InstitutionCache> institutionCacheProvider;
  
  /**
   * The asserts reject null arguments only when Java assertions are enabled. Otherwise a null
   * provider shows up later as a NullPointerException inside get.
   */
  private InstitutionPresenterFactory(SelectInstitutionModule module, javax.inject.Provider<SelectInstitutionView> viewProvider, javax.inject.Provider<ErrorMessages> errorMessagesProvider, javax.inject.Provider<SchedulerTransformers> schedulersProvider, javax.inject.Provider<InstitutionRepository> institutionRepositoryProvider, javax.inject.Provider<InstitutionCache> institutionCacheProvider) {  assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorMessagesProvider != null;
    this.errorMessagesProvider = errorMessagesProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert institutionRepositoryProvider != null;
    this.institutionRepositoryProvider = institutionRepositoryProvider;
    assert institutionCacheProvider != null;
    this.institutionCacheProvider = institutionCacheProvider;
  }
  
  @Override
  public final InstitutionPresenter get() {  
    // The provider values are resolved in the order view, error messages, schedulers, repository,
    // cache. checkNotNull throws NullPointerException with the given text if the module method
    // returns null.
    return Preconditions.checkNotNull(
        SelectInstitutionModule.provideInstitutionPresenter(viewProvider.get(), errorMessagesProvider.get(), schedulersProvider.get(), institutionRepositoryProvider.get(), institutionCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * The constructor is private, so instances come only from here.
   */
  public static Factory<InstitutionPresenter> create(SelectInstitutionModule module, javax.inject.Provider<SelectInstitutionView> viewProvider, javax.inject.Provider<ErrorMessages> errorMessagesProvider, javax.inject.Provider<SchedulerTransformers> schedulersProvider, javax.inject.Provider<InstitutionRepository> institutionRepositoryProvider, javax.inject.Provider<InstitutionCache> institutionCacheProvider) {  
    return new InstitutionPresenterFactory(module, viewProvider, errorMessagesProvider, schedulersProvider, institutionRepositoryProvider, institutionCacheProvider);
  }
}
