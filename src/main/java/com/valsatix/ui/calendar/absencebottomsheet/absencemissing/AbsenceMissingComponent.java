/*
 * Injector for the missing-absence dialog; its builder takes the module, then createInjector
 * builds it.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

public interface AbsenceMissingComponent {
    void inject(AbsenceMissingDialog dialogAbsenceMissing);

    interface Builder {
        Builder module(AbsenceMissingModule module);

        AbsenceMissingComponent createInjector();
    }
}
