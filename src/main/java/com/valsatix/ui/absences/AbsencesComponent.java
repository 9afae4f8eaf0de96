/*
 * Dagger component for the absence list screen, built through its Builder from an AbsencesModule.
 * Besides injecting the activity, it hands out builders for the buttons layout and
 * unmanaged-absence layout subcomponents.
 */
package com.valsatix.ui.absences;

import com.valsatix.ui.absences.list.layout.AbsencesButtonsLayoutComponent;
import com.valsatix.ui.absences.list.layout.absence.AbsenceUnmanagedLayoutComponent;

public interface AbsencesComponent extends di.base.component.BaseComponent {
    interface Builder {
        Builder module(AbsencesModule module);
        AbsencesComponent build();
    }

    AbsencesButtonsLayoutComponent.Builder listBuilder();
    AbsenceUnmanagedLayoutComponent.Builder createInjector();

    void inject(AbsencesActivity activity);
}
