/*
 * Dagger factory that supplies the WeekView stored in a WeekLayoutModule.
 */
package com.valsatix.ui.timetable.layout.week;

public final class ProvideWeekViewFactory implements dagger.internal.Factory<WeekView> {
    private final WeekLayoutModule module;

    private ProvideWeekViewFactory(WeekLayoutModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final WeekView get() {
        // Returns the module's final view field, so every call yields the same object; a module
        // built with a null view makes this throw.
        return dagger.internal.Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<WeekView> create(WeekLayoutModule module) {
        return new ProvideWeekViewFactory(module);
    }
}
