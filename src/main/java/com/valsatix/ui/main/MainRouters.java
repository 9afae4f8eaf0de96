/*
 * Holds a CalendarModule and an ActivityModule in package-visible static fields, null until
 * assigned.
 */
package com.valsatix.ui.main;

import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.calendar.CalendarModule;

public final class MainRouters
{
    static CalendarModule calendarRouter;
    static ActivityModule baseRouter;
}
