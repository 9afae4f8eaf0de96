/*
 * A static slot: when it is set, InfoTabLayout injects from this module instead of building its
 * own.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

public final class InfoModuleHolder {
	static InfoTabModule moduleOverride;
}
