/*
 * Dagger factory that hands out the view held by a HomeworkClassesModule, and fails if that view
 * is null.
 */
package com.valsatix.ui.homework.classes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkClassesModule_ProvideViewFactory implements Factory {
  private final HomeworkClassesModule module;

  @Override
  public final Object get() {
    // Reads the field on every call, so it returns whatever the module holds at that moment.
    return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  private HomeworkClassesModule_ProvideViewFactory(HomeworkClassesModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<HomeworkClassesView> create(HomeworkClassesModule module) {  
    return new HomeworkClassesModule_ProvideViewFactory(module);
  }
}
