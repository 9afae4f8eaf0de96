/*
 * Binds the course row's four fields to views found by id in the source view; unbind clears them
 * and may run only once.
 */
package com.valsatix.ui.selectivecourses.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

/**
 * SelectiveCourseLayout ButterKnife ViewBinding class.
 */
public class SelectiveCourseLayout_ViewBinding implements Unbinder {
  /**
   * Target view binding.
   */
  private SelectiveCourseLayout target;

  public SelectiveCourseLayout_ViewBinding(SelectiveCourseLayout target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the inflated layout.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvName'", TextView.class);
    target.tvWeekHours = Utils.findRequiredViewAsType(source, R.id.tv_week_hours, "field 'tvWeekHours'", TextView.class);
    // The drag handle is kept as a plain View, so no type cast is checked.
    target.ivDragHandle = Utils.findRequiredView(source, R.id.iv_drag_handle, "field 'ivDragHandle'");
  }

  @Override
  public void unbind() {
    SelectiveCourseLayout target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvName = null;
    target.tvWeekHours = null;
    target.ivDragHandle = null;
  }
}
