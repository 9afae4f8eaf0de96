/*
 * Produces the EvaluationPresenter for the past page: it asks a PastPresenter provider for an
 * instance and passes it through PastEvaluationModule.providePresenter.
 */
package com.valsatix.ui.evaluations.pager.past;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;

public final class PastPresenterFactory implements Factory<EvaluationPresenter> {
  private final PastEvaluationModule module;
  private final Provider<PastPresenter> implProvider;

  private PastPresenterFactory(PastEvaluationModule module, Provider<PastPresenter> implProvider) {  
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
        PastEvaluationModule.providePresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationPresenter> create(PastEvaluationModule module, Provider<PastPresenter> implProvider) {  
    return new PastPresenterFactory(module, implProvider);
  }
}
