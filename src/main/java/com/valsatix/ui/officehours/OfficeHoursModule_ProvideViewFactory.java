/*
 * Factory that hands out the OfficeHoursView stored in an OfficeHoursModule.
 */
package com.valsatix.ui.officehours;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfficeHoursModule_ProvideViewFactory implements Factory<OfficeHoursView> {
  private final OfficeHoursModule module;

  private OfficeHoursModule_ProvideViewFactory(OfficeHoursModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OfficeHoursView get() {
    // Returns the same view every time; a null view fails here with the given message.
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeHoursView> create(OfficeHoursModule module) {
    return new OfficeHoursModule_ProvideViewFactory(module);
  }
}
