/*
 * Supplies the view stored in the module to the injection graph, with each call returning the same
 * module.view.
 */
package com.valsatix.ui.homework.subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkSubjectModule_ProvideViewFactory implements Factory<HomeworkSubjectView> {
  private final HomeworkSubjectModule module;

  private HomeworkSubjectModule_ProvideViewFactory(HomeworkSubjectModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final HomeworkSubjectView get() {  
    // A null view, such as one from a module built with null, fails here with NullPointerException
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeworkSubjectView> create(HomeworkSubjectModule module) {  
      return new HomeworkSubjectModule_ProvideViewFactory(module);
  }
}
