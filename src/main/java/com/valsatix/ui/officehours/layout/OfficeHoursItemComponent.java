/*
 * Dagger component that injects an OfficeHoursItemLayout. Its builder takes a module before
 * createInjector builds the component.
 */
package com.valsatix.ui.officehours.layout;

public interface OfficeHoursItemComponent extends di.base.component.BaseComponent
{
	void inject(OfficeHoursItemLayout layout);

	interface OfficeHoursItemComponentBuilder
	{
		OfficeHoursItemComponentBuilder setModule(OfficeHoursItemLayoutModule module);

		OfficeHoursItemComponent createInjector();
	}
}
