package com.valsatix.ui;

public final class UiModuleProvideFactory implements dagger.internal.Factory {
  private final UiModule module;

  private UiModuleProvideFactory(UiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final Object get() {  
    // Every call yields the same static c.a.a.a.a_2.a field, not a new instance.
    return (c.a.a.a.a_2) dagger.internal.Preconditions.checkNotNull(
        c.a.a.a.a_2.a, 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<c.a.a.a.a_2> create(UiModule module) {  
    return new UiModuleProvideFactory(module);
  }
}
