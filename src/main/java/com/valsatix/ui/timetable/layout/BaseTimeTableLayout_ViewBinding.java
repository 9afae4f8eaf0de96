/*
 * Fills the layout's two view fields by looking up required views by id in the source view, and
 * nulls them again on unbind. ButterKnife's required-view helper throws when a view is missing or
 * has the wrong type.
 */
package com.valsatix.ui.timetable.layout;

import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.datepicker.SnappyRecyclerView;
import com.valsatix.ui.timetable.view.TimeTableView;

public class BaseTimeTableLayout_ViewBinding implements Unbinder {
  private BaseTimeTableLayout target;

  public BaseTimeTableLayout_ViewBinding(BaseTimeTableLayout target, View source) {
    this.target = target;

    target.timeTableView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_table_view, "field 'timeTableView'", TimeTableView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'recyclerView'", SnappyRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseTimeTableLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTableView = null;
    target.recyclerView = null;
  }
}
