/*
 * Dagger component for the excuse screen. The activity injects itself through it, row layouts get
 * their own child component from getAbsenceLayoutBuilder, and the builder takes an
 * ExcuseAbsenceModule before build.
 */
package com.valsatix.ui.absence.manage.excuse;

import com.valsatix.ui.absence.manage.base.ManageAbsenceLayouts;
import com.valsatix.ui.absence.manage.excuse.list.layout.absence.AbsenceUnmanagedExcuseComponent;

public interface ExcuseAbsenceComponent extends ManageAbsenceLayouts, di.base.component.BaseComponent {
  void inject(ExcuseAbsenceActivity activity);

  AbsenceUnmanagedExcuseComponent.Builder getAbsenceLayoutBuilder();

  interface Builder {
    ExcuseAbsenceComponent build();

    Builder module(ExcuseAbsenceModule module);
  }
}
