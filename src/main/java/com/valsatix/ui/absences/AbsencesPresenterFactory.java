/*
 * Supplies the absences presenter by resolving its providers and passing the values to
 * AbsencesModule.provideAbsencesPresenter; instances come only from create(), since the
 * constructor is private.
 */
package com.valsatix.ui.absences;

import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absences.loader.AbsenceListLoader;

/**
 * Builds a new AbsencesPresenterImpl from four providers on every get() call.
 */
public final class AbsencesPresenterFactory implements dagger.internal.Factory<AbsencesPresenter> {
  private final AbsencesModule module;

  private final javax.inject.Provider<AbsencesView> viewProvider;

  private final javax.inject.Provider<AbsenceListLoader> repositoryProvider;

  /**
   * Supplies the ErrorMessages instance that the presenter receives as its error message mapper.
   */
  private final javax.inject.Provider<ErrorMessages> preferencesManagerProvider;

  private final javax.inject.Provider<SchedulerTransformers> managerProvider;

  /**
   * The asserts check providers only when assertions are enabled; otherwise a null provider fails
   * at the first get().
   */
  private AbsencesPresenterFactory(
      AbsencesModule module,
      javax.inject.Provider<AbsencesView> viewProvider,
      javax.inject.Provider<AbsenceListLoader> repositoryProvider,
      javax.inject.Provider<ErrorMessages> preferencesManagerProvider,
      javax.inject.Provider<SchedulerTransformers> managerProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public final AbsencesPresenter get() {  
    // Providers are called in parameter order: view, loader, error messages, schedulers.
    // checkNotNull would throw on a null result, which a newly constructed object never is.
    return dagger.internal.Preconditions.checkNotNull(
        AbsencesModule.provideAbsencesPresenter(viewProvider.get(), repositoryProvider.get(), preferencesManagerProvider.get(), managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AbsencesPresenter> create(
      AbsencesModule module,
      javax.inject.Provider<AbsencesView> viewProvider,
      javax.inject.Provider<AbsenceListLoader> repositoryProvider,
      javax.inject.Provider<ErrorMessages> preferencesManagerProvider,
      javax.inject.Provider<SchedulerTransformers> managerProvider) {  
    return new AbsencesPresenterFactory(module, viewProvider, repositoryProvider, preferencesManagerProvider, managerProvider);
  }
}
