/*
 * Static slot for an OfficeHoursModule that OfficeHoursActivity prefers over building its own.
 */
package com.valsatix.ui.officehours;

public final class OfficeHoursActivityModuleHolder {

    static OfficeHoursModule module;
}
