/*
 * Exposes the view stored in an UpcomingEvaluationModule as the EvaluationView binding.
 */
package com.valsatix.ui.evaluations.pager.upcoming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valsatix.ui.evaluations.pager.base.EvaluationView;

public final class UpcomingViewFactory implements Factory<EvaluationView> {
  private final UpcomingEvaluationModule module;

  private UpcomingViewFactory(UpcomingEvaluationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EvaluationView get() {  
    // Because view is final in UpcomingEvaluationModule, every call returns the reference fixed
    // when the module was built; a null view throws NullPointerException on each call.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationView> create(UpcomingEvaluationModule module) {  
    return new UpcomingViewFactory(module);
  }
}
