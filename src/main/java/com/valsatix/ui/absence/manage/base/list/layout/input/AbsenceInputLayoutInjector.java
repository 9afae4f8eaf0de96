/*
 * Factory-and-injector pair that the input layout's constructor uses to inject itself.
 */
package com.valsatix.ui.absence.manage.base.list.layout.input;

public interface AbsenceInputLayoutInjector {

	void inject(AbsenceInputLayout layout);

	interface AbsenceInputLayoutInjectorFactory {
		AbsenceInputLayoutInjector createInjector();
	}
}
