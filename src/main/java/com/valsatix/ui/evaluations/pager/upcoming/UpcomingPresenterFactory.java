/*
 * Produces the EvaluationPresenter for the upcoming page: it asks an UpcomingPresenter provider
 * for an instance and passes it through UpcomingEvaluationModule.providePresenter.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;

public final class UpcomingPresenterFactory implements Factory<EvaluationPresenter> {
  private final UpcomingEvaluationModule module;
  private final Provider<UpcomingPresenter> implProvider;

  private UpcomingPresenterFactory(UpcomingEvaluationModule module, Provider<UpcomingPresenter> implProvider) {  
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public EvaluationPresenter get() {  
    // implProvider is queried again on every call, so whether repeated calls return one presenter
    // or several depends on that provider; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        UpcomingEvaluationModule.providePresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationPresenter> create(UpcomingEvaluationModule module, Provider<UpcomingPresenter> implProvider) {  
    return new UpcomingPresenterFactory(module, implProvider);
  }
}
