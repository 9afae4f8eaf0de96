/*
 * Injection component that hands out builders for the per-row school hour subcomponent.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import di.base.component.BaseComponent;

public interface CalendarComponent extends BaseComponent {
	SchoolHourItemComponent.Builder build();
}
