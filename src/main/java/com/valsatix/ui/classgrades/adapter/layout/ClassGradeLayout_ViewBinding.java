/*
 * Connects ClassGradeLayout to its inflated view. The constructor looks up every bound child by
 * id, makes the whole row clickable so taps reach target.onClick, and reads the colour, two
 * dimensions and two prefix strings from resources once. unbind reverses this by nulling the views
 * and removing the click listener, and may be called only once.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.ExpandableArrowView;

public class ClassGradeLayout_ViewBinding implements Unbinder {
  private ClassGradeLayout target;

  /**
   * The row view that received the click listener, kept so unbind can remove it.
   */
  private View view;

  public ClassGradeLayout_ViewBinding(final ClassGradeLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all eleven views.
    target.tvClassSection = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tvClassSection'", TextView.class);
    target.tvGradeValue = Utils.findRequiredViewAsType(source, R.id.tv_grade_value, "field 'tvGradeValue'", TextView.class);
    target.rlGradeValueContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlGradeValueContainer'", RelativeLayout.class);
    target.tvGradeType = Utils.findRequiredViewAsType(source, R.id.tv_grade_type, "field 'tvGradeType'", TextView.class);
    target.tvGradeSubject = Utils.findRequiredViewAsType(source, R.id.tv_grade_subject, "field 'tvGradeSubject'", TextView.class);
    target.tvGradeComment = Utils.findRequiredViewAsType(source, R.id.tv_grade_comment, "field 'tvGradeComment'", TextView.class);
    target.tvGradeGradingDate = Utils.findRequiredViewAsType(source, R.id.tv_grade_grading_date, "field 'tvGradeGradingDate'", TextView.class);
    target.tvGradeReporter = Utils.findRequiredViewAsType(source, R.id.tv_grade_reporter, "field 'tvGradeReporter'", TextView.class);
    target.tvGradeNotified = Utils.findRequiredViewAsType(source, R.id.tv_grade_notified, "field 'tvGradeNotified'", TextView.class);
    target.expandableArrow = Utils.findRequiredViewAsType(source, R.id.expandable_arrow, "field 'expandableArrow'", ExpandableArrowView.class);
    target.bgGrade = Utils.findRequiredViewAsType(source, R.id.iv_bg_grade, "field 'bgGrade'", AppCompatImageView.class);
    view = source;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so rapid
    // repeat taps reach onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension returns pixels, which is why ClassGradeLayout converts fontLarge and fontSmall
    // to sp.
    target.gradeColorFont = ContextCompat.getColor(context, R.color.class_grades_grade_text);
    target.fontLarge = res.getDimension(R.dimen.class_grade_value_large_text);
    target.fontSmall = res.getDimension(R.dimen.class_grade_value_small_text);
    target.reporterPrefix = res.getString(R.string.class_grades_graded_by);
    target.notifiedPrefix = res.getString(R.string.class_grades_notified_on);
  }

  @Override
  public void unbind() {
    ClassGradeLayout target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassSection = null;
    target.tvGradeValue = null;
    target.rlGradeValueContainer = null;
    target.tvGradeType = null;
    target.tvGradeSubject = null;
    target.tvGradeComment = null;
    target.tvGradeGradingDate = null;
    target.tvGradeReporter = null;
    target.tvGradeNotified = null;
    target.expandableArrow = null;
    target.bgGrade = null;

    // Detaches the click listener so the view no longer calls into the released layout.
    view.setOnClickListener(null);
    view = null;
  }
}
