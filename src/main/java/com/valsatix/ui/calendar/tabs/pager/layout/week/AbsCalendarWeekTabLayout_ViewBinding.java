/*
 * Binds the week layout's two fields after the base binding has run: findRequiredViewAsType looks
 * up calendar_view and tv_day_date in source and casts them, failing with the quoted field name if
 * a view is missing or has another type.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.week;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabLayout_ViewBinding;
import com.valsatix.view.calendar.WeekCalendar;

public class AbsCalendarWeekTabLayout_ViewBinding extends BaseCalendarTabLayout_ViewBinding {
  private AbsCalendarWeekTabLayout target;

  public AbsCalendarWeekTabLayout_ViewBinding(AbsCalendarWeekTabLayout target, View source) {
    super(target, source);

    this.target = target;

    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", WeekCalendar.class);
    target.selectedDay = Utils.findRequiredViewAsType(source, R.id.tv_day_date, "field 'selectedDay'", TextView.class);
  }
}
