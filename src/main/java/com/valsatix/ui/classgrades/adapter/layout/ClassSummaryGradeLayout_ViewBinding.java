/*
 * ButterKnife binding that finds the six views a ClassSummaryGradeLayout uses by resource id and
 * assigns them to its fields. unbind reverses this once.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ClassSummaryGradeLayout_ViewBinding implements Unbinder {
  private ClassSummaryGradeLayout target;


  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * so binding fails at once rather than leaving a null field.
   */
  public ClassSummaryGradeLayout_ViewBinding(final ClassSummaryGradeLayout target, View source) {
    this.target = target;

    target.llSummaryGrade = Utils.findRequiredViewAsType(source, R.id.ll_summary_grade, "field 'llSummaryGrade'", LinearLayout.class);
    target.tvAvgGrade = Utils.findRequiredViewAsType(source, R.id.tv_summary_avg_grade, "field 'tvAvgGrade'", TextView.class);
    target.tvFinalGrade = Utils.findRequiredViewAsType(source, R.id.tv_summary_final_grade, "field 'tvFinalGrade'", TextView.class);
    target.tvFirstSemester = Utils.findRequiredViewAsType(source, R.id.tv_summary_first_semester, "field 'tvFirstSemester'", TextView.class);
    target.tvSecondSemester = Utils.findRequiredViewAsType(source, R.id.tv_summary_second_semester, "field 'tvSecondSemester'", TextView.class);
    target.tvThirdSemester = Utils.findRequiredViewAsType(source, R.id.tv_summary_third_semester, "field 'tvThirdSemester'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassSummaryGradeLayout target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSummaryGrade = null;
    target.tvAvgGrade = null;
    target.tvFinalGrade = null;
    target.tvFirstSemester = null;
    target.tvSecondSemester = null;
    target.tvThirdSemester = null;
  }

 }
