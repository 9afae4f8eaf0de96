package com.valsatix.ui.timetable.layout.week;

public final class ProvideWeekViewFactory implements a.a.c_2<WeekView> {
    private final WeekLayoutModule module;

    private ProvideWeekViewFactory(WeekLayoutModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final WeekView a() {
        // Returns the view stored in the module, the same instance on every call.
        return a.a.f.a(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.c_2<WeekView> create(WeekLayoutModule module) {
        return new ProvideWeekViewFactory(module);
    }
}
