package com.valsatix.ui.calendar.schoolhourdetails;

public final class ViewFactory implements a.a.c_2<SchoolHourDetailsView> {
    private final SchoolHourDetailsModule module;

    private ViewFactory(SchoolHourDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SchoolHourDetailsView a() {
        // Returns the view the module already holds, so every call yields that same instance.
        return 
                (SchoolHourDetailsView) a.a.f.a(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.c_2<SchoolHourDetailsView> create(SchoolHourDetailsModule module) {
        return new ViewFactory(module);
    }
}
