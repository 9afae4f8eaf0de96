/*
 * Supplies the view held by an AbsenceLateModule and returns that same object on every call.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbsenceLateModule_ProvideViewFactory implements Factory<AbsenceLateView> {
    private final AbsenceLateModule module;

    private AbsenceLateModule_ProvideViewFactory(AbsenceLateModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final AbsenceLateView get() {
        // A module built with a null view fails here with NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AbsenceLateView> create(AbsenceLateModule module) {
        return new AbsenceLateModule_ProvideViewFactory(module);
    }
}
