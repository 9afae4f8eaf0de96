package com.valsatix.ui.grades.adapter.layouts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

/**
 * Butter Knife binding that fills an ExcusedSubjectLayout's subject and final grade TextViews from
 * the source view. unbind releases those references.
 */
public class ExcusedSubjectLayout_ViewBinding implements Unbinder {
  private ExcusedSubjectLayout target;

  public ExcusedSubjectLayout_ViewBinding(ExcusedSubjectLayout target, View source) {
    this.target = target;

    // Both lookups are required and type-checked, so each id must exist and resolve to a TextView.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvFinalGrade = Utils.findRequiredViewAsType(source, R.id.tv_final_grade, "field 'tvFinalGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcusedSubjectLayout target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvFinalGrade = null;
  }
}
