package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

public final class AbsenceMissingModule_ProvideViewFactory implements a.a.c_2<AbsenceMissingView> {
    private final AbsenceMissingModule module;

    private AbsenceMissingModule_ProvideViewFactory(AbsenceMissingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AbsenceMissingView a() {
        // This always returns the view passed to the module constructor, which is the dialog that
        // built the module.
        return a.a.f.a(
                module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.c_2<AbsenceMissingView> create(AbsenceMissingModule module) {
        return new AbsenceMissingModule_ProvideViewFactory(module);
    }
}
