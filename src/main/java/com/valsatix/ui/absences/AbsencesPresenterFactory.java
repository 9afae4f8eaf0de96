package com.valsatix.ui.absences;

import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.absences.loader.AbsenceListLoader;

/**
 * Builds a new AbsencesPresenterImpl from four providers on every a() call.
 */
public final class AbsencesPresenterFactory implements a.a.c_2<AbsencesPresenter> {
  private final AbsencesModule module;

  private final javax.a.a_2<AbsencesView> viewProvider;

  private final javax.a.a_2<AbsenceListLoader> repositoryProvider;

  private final javax.a.a_2<ErrorMessages> preferencesManagerProvider;

  private final javax.a.a_2<SchedulerTransformers> managerProvider;

  /**
   * Providers are checked for null only when assertions are enabled.
   */
  private AbsencesPresenterFactory(
      AbsencesModule module,
      javax.a.a_2<AbsencesView> viewProvider,
      javax.a.a_2<AbsenceListLoader> repositoryProvider,
      javax.a.a_2<ErrorMessages> preferencesManagerProvider,
      javax.a.a_2<SchedulerTransformers> managerProvider) {  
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
  public final AbsencesPresenter a() {  
    // Provider results are passed in provideAbsencesPresenter's order: view, loader, error
    // messages, schedulers. preferencesManagerProvider feeds its errorMessageMapper parameter.
    return (AbsencesPresenter) a.a.f.a(
        AbsencesModule.provideAbsencesPresenter(viewProvider.a(), repositoryProvider.a(), preferencesManagerProvider.a(), managerProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point. The argument order matches the private constructor.
   */
  public static a.a.c_2<AbsencesPresenter> create(
      AbsencesModule module,
      javax.a.a_2<AbsencesView> viewProvider,
      javax.a.a_2<AbsenceListLoader> repositoryProvider,
      javax.a.a_2<ErrorMessages> preferencesManagerProvider,
      javax.a.a_2<SchedulerTransformers> managerProvider) {  
    return new AbsencesPresenterFactory(module, viewProvider, repositoryProvider, preferencesManagerProvider, managerProvider);
  }
}
