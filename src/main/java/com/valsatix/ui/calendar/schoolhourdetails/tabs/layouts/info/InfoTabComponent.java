/*
 * Injector contract for the info tab: the builder takes an InfoTabModule, and inject fills an
 * InfoTabLayout's fields.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

public interface InfoTabComponent extends di.base.component.BaseComponent {
	interface Builder {
		InfoTabComponent createInjector();

		InfoTabComponent.Builder setModule(InfoTabModule module);
	}

	void inject(final InfoTabLayout layout);
}
