package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

public interface InfoTabComponent extends d.a.a.a_2 {
	/**
	 * setModule returns the builder, so it chains straight into createInjector.
	 */
	interface Builder {
		InfoTabComponent createInjector();

		InfoTabComponent.Builder setModule(InfoTabModule module);
	}

	void inject(final InfoTabLayout layout);
}
