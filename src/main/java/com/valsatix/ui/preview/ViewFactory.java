/*
 * Supplies the PreviewView held by PreviewModule to Dagger. get() returns the module's view field
 * on every call, and throws NullPointerException if the module was built with a null view.
 */
package com.valsatix.ui.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<PreviewView> {
  private final PreviewModule module;

  private ViewFactory(PreviewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PreviewView get() {
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreviewView> create(PreviewModule module) {
    return new ViewFactory(module);
  }
}
