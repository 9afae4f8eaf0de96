/*
 * Screen contract combining the calendar display calls with the shared main view.
 */
package com.valsatix.ui.calendar;

import com.valsatix.ui.main.MainView2;

public interface CalendarScreen extends CalendarView, MainView2
{
}
