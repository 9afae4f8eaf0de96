/*
 * Injects a PastEvaluationLayout by handing the layout and a presenter provider to the shared
 * EvaluationLayoutMembersInjector.injectLayout. Instances come only from the static create method,
 * because the constructor is private.
 */
package com.valsatix.ui.evaluations.pager.past;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.valsatix.ui.evaluations.pager.base.EvaluationLayoutMembersInjector;
import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;

public final class PastEvaluationLayoutMembersInjector implements MembersInjector<PastEvaluationLayout> {
  private final Provider<EvaluationPresenter> presenterProvider;

  private PastEvaluationLayoutMembersInjector(Provider<EvaluationPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored and
    // fails only once injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PastEvaluationLayout instance) {
    // A null layout is rejected here with a NullPointerException and never reaches injectLayout.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EvaluationLayoutMembersInjector.injectLayout(instance, presenterProvider);
  }

  public static MembersInjector<PastEvaluationLayout> create(Provider<EvaluationPresenter> presenterProvider) {  
      return new PastEvaluationLayoutMembersInjector(presenterProvider);
  }
}
