/*
 * Factory that hands out the view held by SelectInstitutionModule. get returns the same stored
 * object on every call and throws NullPointerException if the module was created with a null view.
 */
package com.valsatix.ui.select.institution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstitutionViewFactory implements Factory<SelectInstitutionView> {
  private final SelectInstitutionModule module;
  
  private InstitutionViewFactory(SelectInstitutionModule module) {  assert module != null;
    this.module = module;
  }
  
  @Override
  public final SelectInstitutionView get() {  
    return Preconditions.checkNotNull(
        module.view, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SelectInstitutionView> create(SelectInstitutionModule module) {  
    return new InstitutionViewFactory(module);
  }
}
