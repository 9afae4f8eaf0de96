package com.valsatix.ui;

public final class UiModuleProvideFactory implements a.a.c_2 {
  private final UiModule module;

  private UiModuleProvideFactory(UiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Object a() {  
    // Every call yields the same static c.a.a.a.a_2.a field, not a new instance.
    return (c.a.a.a.a_2) a.a.f.a(
        c.a.a.a.a_2.a, 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<c.a.a.a.a_2> create(UiModule module) {  
    return new UiModuleProvideFactory(module);
  }
}
