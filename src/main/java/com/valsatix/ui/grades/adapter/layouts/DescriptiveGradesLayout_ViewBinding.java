/*
 * Butter Knife binding that finds the class name text and the next indicator inside the source
 * view and stores them in a DescriptiveGradesLayout's fields. unbind then nulls them.
 */
package com.valsatix.ui.grades.adapter.layouts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class DescriptiveGradesLayout_ViewBinding implements Unbinder {
  private DescriptiveGradesLayout target;

  public DescriptiveGradesLayout_ViewBinding(DescriptiveGradesLayout target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing, so the layout must contain both
    // tv_class_name and iv_next.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.vNext = Utils.findRequiredView(source, R.id.iv_next, "field 'vNext'");
  }

  @Override
  public void unbind() {
    DescriptiveGradesLayout target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.vNext = null;
  }
}
