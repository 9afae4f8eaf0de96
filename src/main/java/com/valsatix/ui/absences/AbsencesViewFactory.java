/*
 * Returns the view stored in AbsencesModule; get() throws a NullPointerException with this message
 * when the module was built with a null view.
 */
package com.valsatix.ui.absences;

public final class AbsencesViewFactory implements dagger.internal.Factory<AbsencesView> {
  private final AbsencesModule module;

  private AbsencesViewFactory(AbsencesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final AbsencesView get() {  
    return dagger.internal.Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AbsencesView> create(AbsencesModule module) {  
    return new AbsencesViewFactory(module);
  }
}
