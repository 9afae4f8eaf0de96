/*
 * Provides the SelectiveCoursesView held by the module and throws if the module's view is null.
 */
package com.valsatix.ui.selectivecourses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectiveCoursesView_Factory implements Factory<SelectiveCoursesView> {
  private final SelectiveCoursesModule module;

  private SelectiveCoursesView_Factory(SelectiveCoursesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectiveCoursesView get() {
    // Reads the field on each call, so it returns whatever view the module holds at that moment.
    return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectiveCoursesView> create(SelectiveCoursesModule module) {
    return new SelectiveCoursesView_Factory(module);
  }
}
