/*
 * Gives Dagger the screen's view: get() returns the module's activity field as the
 * SchoolHourDetailsView, and throws a NullPointerException with this message when that field is
 * null.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

public final class ViewFactory implements dagger.internal.Factory<SchoolHourDetailsView> {
    private final SchoolHourDetailsModule module;

    private ViewFactory(SchoolHourDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SchoolHourDetailsView get() {
        return
                dagger.internal.Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only way to build the factory, because the constructor is private.
     */
    public static dagger.internal.Factory<SchoolHourDetailsView> create(SchoolHourDetailsModule module) {
        return new ViewFactory(module);
    }
}
