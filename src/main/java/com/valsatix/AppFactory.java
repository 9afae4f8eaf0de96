package com.valsatix;

public final class AppFactory implements a.a.c_2<App> {
  private final AppModule module;

  private AppFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the App given to the module, the same instance on every call.
   */
  @Override public App a() {
    return a.a.f.a(
        module.app,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<App> create(AppModule module) {
    return new AppFactory(module);
  }

}
