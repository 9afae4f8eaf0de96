package com.valsatix.ui.select.institution;

/**
 * Static, so a set module stays in effect until reset to null.
 */
public final class ModuleHolder {

	// used instead of a new module when set
	static SelectInstitutionModule module;
}
