package com.valsatix.ui.grades.adapter.layouts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

/**
 * Butter Knife binding that fills a FinalGradeLayout's subject, final grade and average TextViews
 * from the source view. unbind releases them.
 */
public class FinalGradeLayout_ViewBinding implements Unbinder {
  private FinalGradeLayout target;

  public FinalGradeLayout_ViewBinding(FinalGradeLayout target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView, so the
    // layout must define all three ids.
    target.subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'subject'", TextView.class);
    target.tvFinalGrade = Utils.findRequiredViewAsType(source, R.id.tv_final_grade, "field 'tvFinalGrade'", TextView.class);
    target.tvAvgGrade = Utils.findRequiredViewAsType(source, R.id.tv_avgGrade, "field 'tvAvgGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    FinalGradeLayout target = this.target;
    // The null check makes a repeated unbind throw, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.tvFinalGrade = null;
    target.tvAvgGrade = null;
  }
}
