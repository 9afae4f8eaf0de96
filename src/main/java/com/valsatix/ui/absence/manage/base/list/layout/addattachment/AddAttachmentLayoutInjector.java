/*
 * Factory-and-injector pair. The layout's constructor gets the factory from the activity
 * component, creates an injector and passes itself to inject.
 */
package com.valsatix.ui.absence.manage.base.list.layout.addattachment;

public interface AddAttachmentLayoutInjector {

	void inject(AbsenceAddAttachmentLayout layout);

	interface AddAttachmentLayoutInjectorFactory {
		AddAttachmentLayoutInjector createInjector();
	}
}
