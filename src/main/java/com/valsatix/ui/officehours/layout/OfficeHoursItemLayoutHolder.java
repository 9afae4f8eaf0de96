package com.valsatix.ui.officehours.layout;

/**
 * Because the field is static, a module once set applies to every layout created afterwards.
 */
public final class OfficeHoursItemLayoutHolder
{
	// when set, used instead of a new module
	static OfficeHoursItemLayoutModule module;
}
