/*
 * Dagger factory that returns the App held by an AppModule, throwing a NullPointerException with
 * the given message if that field is null.
 */
package com.valsatix;

public final class AppFactory implements dagger.internal.Factory<App> {
  private final AppModule module;

  private AppFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public App get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.app,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<App> create(AppModule module) {
    return new AppFactory(module);
  }

}
