/*
 * Extends the base binding to also bind the month calendar and the selected-day label.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout_ViewBinding;
import com.valsatix.view.calendar.MonthCalendar;

public class AbsCalendarMonthTabLayout_ViewBinding extends BaseCalendarTabLayout_ViewBinding {
  private AbsCalendarMonthTabLayout target;

  public AbsCalendarMonthTabLayout_ViewBinding(AbsCalendarMonthTabLayout target, View source) {
    super(target, source);

    this.target = target;

    // The base constructor has already bound calendar_view into the base field and throws first if
    // it is missing; this binds the same view again, typed as MonthCalendar.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MonthCalendar.class);
    target.selectedDay = Utils.findRequiredViewAsType(source, R.id.tv_day_date, "field 'selectedDay'", TextView.class);
  }
}
