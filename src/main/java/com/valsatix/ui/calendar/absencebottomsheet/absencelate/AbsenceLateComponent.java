/*
 * Declares the injector the dialog builds from a module so that its injected fields get filled.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

public interface AbsenceLateComponent {
    void inject(AbsenceLateDialog target);

    interface Builder {
        AbsenceLateComponent.Builder module(AbsenceLateModule module);

        AbsenceLateComponent createInjector();
    }
}
