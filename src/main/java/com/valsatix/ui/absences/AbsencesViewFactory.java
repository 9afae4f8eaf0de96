package com.valsatix.ui.absences;

/**
 * Provides module.view as the AbsencesView, read again on each call.
 */
public final class AbsencesViewFactory implements a.a.c_2<AbsencesView> {
  private final AbsencesModule module;

  private AbsencesViewFactory(AbsencesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final AbsencesView a() {  
    return (AbsencesView) a.a.f.a(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<AbsencesView> create(AbsencesModule module) {  
    return new AbsencesViewFactory(module);
  }
}
