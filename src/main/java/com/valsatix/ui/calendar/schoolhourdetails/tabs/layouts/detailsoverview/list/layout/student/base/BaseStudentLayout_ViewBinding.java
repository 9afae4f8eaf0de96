/*
 * Binds BaseStudentLayout's six view fields to the child views with matching ids in a source view,
 * and clears them again on unbind. The constructor fails as soon as a required id is missing or
 * has the wrong type, and unbind may run only once.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.DotImageButton;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.DotTextView;

public class BaseStudentLayout_ViewBinding implements Unbinder {
  private BaseStudentLayout target;

  public BaseStudentLayout_ViewBinding(BaseStudentLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_idx, "field 'tvPosition'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", DotTextView.class);
    target.ivFirstButton = Utils.findRequiredViewAsType(source, R.id.iv_button_first, "field 'ivFirstButton'", DotImageButton.class);
    target.ivSecondButton = Utils.findRequiredViewAsType(source, R.id.iv_button_second, "field 'ivSecondButton'", DotImageButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseStudentLayout target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the layout's references to its child views.
    target.tvPosition = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivFirstButton = null;
    target.ivSecondButton = null;
    target.content = null;
  }
}
