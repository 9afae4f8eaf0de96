/*
 * Injects an UpcomingEvaluationLayout by handing the layout and a presenter provider to the shared
 * EvaluationLayoutMembersInjector.injectLayout. Instances come only from the static create method,
 * because the constructor is private.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.valsatix.ui.evaluations.pager.base.EvaluationLayoutMembersInjector;
import com.valsatix.ui.evaluations.pager.base.EvaluationPresenter;

public final class UpcomingEvaluationLayoutMembersInjector implements MembersInjector<UpcomingEvaluationLayout> {
  private final Provider<EvaluationPresenter> presenterProvider;

  private UpcomingEvaluationLayoutMembersInjector(Provider<EvaluationPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored and
    // fails only once injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpcomingEvaluationLayout instance) {
    // A null layout is rejected here with a NullPointerException and never reaches injectLayout.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EvaluationLayoutMembersInjector.injectLayout(instance, presenterProvider);
  }

  public static MembersInjector<UpcomingEvaluationLayout> create(Provider<EvaluationPresenter> presenterProvider) {  
      return new UpcomingEvaluationLayoutMembersInjector(presenterProvider);
  }
}
