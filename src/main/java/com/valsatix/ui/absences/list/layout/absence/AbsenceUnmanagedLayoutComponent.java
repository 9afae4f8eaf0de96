/*
 * Dagger component that injects an AbsenceUnmanagedLayout, with a Builder whose createInjector
 * returns the component.
 */
package com.valsatix.ui.absences.list.layout.absence;

public interface AbsenceUnmanagedLayoutComponent extends di.base.component.BaseComponent {
    void injectMembers(AbsenceUnmanagedLayout view);

    interface Builder {
        AbsenceUnmanagedLayoutComponent createInjector();
    }
}
