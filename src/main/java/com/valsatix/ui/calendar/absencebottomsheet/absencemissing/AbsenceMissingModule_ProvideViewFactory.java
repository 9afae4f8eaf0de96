/*
 * Supplies the view stored in the module, which for this dialog is the dialog itself, passed in
 * from its constructor. get() returns that same stored object every time and throws if it is null.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

public final class AbsenceMissingModule_ProvideViewFactory implements dagger.internal.Factory<AbsenceMissingView> {
    private final AbsenceMissingModule module;

    private AbsenceMissingModule_ProvideViewFactory(AbsenceMissingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AbsenceMissingView get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AbsenceMissingView> create(AbsenceMissingModule module) {
        return new AbsenceMissingModule_ProvideViewFactory(module);
    }
}
