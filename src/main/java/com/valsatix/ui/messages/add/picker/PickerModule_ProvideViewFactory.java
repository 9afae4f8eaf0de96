/*
 * Factory whose get() returns the view held by the PickerModule it was created with.
 */
package com.valsatix.ui.messages.add.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickerModule_ProvideViewFactory implements Factory<PickerView> {
  private final PickerModule module;

  private PickerModule_ProvideViewFactory(PickerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PickerView get() {
    // Throws with the given message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickerView> create(PickerModule module) {
      return new PickerModule_ProvideViewFactory(module);
  }
}
