/*
 * Injection component for the institution screen, built with a SelectInstitutionModule through its
 * Builder.
 */
package com.valsatix.ui.select.institution;

public interface SelectInstitutionComponent extends di.base.component.BaseComponent {

	void inject(SelectInstitutionActivity activity);

	interface Builder {

		Builder module(SelectInstitutionModule module);

		SelectInstitutionComponent build();
	}
}
