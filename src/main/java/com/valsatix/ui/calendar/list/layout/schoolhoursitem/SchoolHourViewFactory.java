/*
 * Supplies the row view stored in the module, throwing NullPointerException if the module holds a
 * null view; every get returns that same instance.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolHourViewFactory implements Factory<SchoolHourItemView> {

	private final SchoolHourItemModule module;

	private SchoolHourViewFactory(SchoolHourItemModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<SchoolHourItemView> create(SchoolHourItemModule module) {
		return new SchoolHourViewFactory(module);
	}

	@Override
	public final SchoolHourItemView get() {
		return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
	}
}
