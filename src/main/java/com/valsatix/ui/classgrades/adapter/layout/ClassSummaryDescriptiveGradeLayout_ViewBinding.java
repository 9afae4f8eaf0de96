/*
 * ButterKnife binding for ClassSummaryDescriptiveGradeLayout. The constructor finds six groups of
 * five views by resource id: header texts, content texts, description texts, header layouts,
 * content layouts and arrows, one of each per section (average, final and three semesters). It
 * writes each view into the target's fields. The five header layouts also get click listeners that
 * call the matching handler on the target. unbind clears every field and detaches those listeners,
 * and it may run only once.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.ExpandableArrowView;

public class ClassSummaryDescriptiveGradeLayout_ViewBinding implements Unbinder {
  private ClassSummaryDescriptiveGradeLayout target;

  /**
   * The clickable header views are kept here only so that unbind can remove their click listeners
   * after the target's fields have been cleared.
   */
  private View avgGradeView;
  private View finalGradeView;
  private View firstSemesterView;
  private View secondSemesterView;
  private View thirdSemesterView;


  /**
   * source is the view tree that is searched, and the found views are written straight into
   * target's fields. An absent id or a wrong view class makes ButterKnife throw, so the inflated
   * layout must contain every id used below.
   */
  public ClassSummaryDescriptiveGradeLayout_ViewBinding(final ClassSummaryDescriptiveGradeLayout target, View source) {
    this.target = target;

    // Header texts for the five sections, in the order average, final, first, second and third
    // semester; every group below repeats this order.
    target.tvAvgGrade = Utils.findRequiredViewAsType(source, R.id.tv_summary_avg_grade, "field 'tvAvgGrade'", TextView.class);
    target.tvFinalGrade = Utils.findRequiredViewAsType(source, R.id.tv_summary_final_grade, "field 'tvFinalGrade'", TextView.class);
    target.tvFirstSemester = Utils.findRequiredViewAsType(source, R.id.tv_summary_first_semester, "field 'tvFirstSemester'", TextView.class);
    target.tvSecondSemester = Utils.findRequiredViewAsType(source, R.id.tv_summary_second_semester, "field 'tvSecondSemester'", TextView.class);
    target.tvThirdSemester = Utils.findRequiredViewAsType(source, R.id.tv_summary_third_semester, "field 'tvThirdSemester'", TextView.class);

    // Content texts and description texts follow the same section order.
    target.tvAvgGradeContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_avg_grade_content, "field 'tvAvgGradeContent'", TextView.class);
    target.tvFinalGradeContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_final_grade_content, "field 'tvFinalGradeContent'", TextView.class);
    target.tvFirstSemesterContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_first_semester_content, "field 'tvFirstSemesterContent'", TextView.class);
    target.tvSecondSemesterContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_second_semester_content, "field 'tvSecondSemesterContent'", TextView.class);
    target.tvThirdSemesterContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_third_semester_content, "field 'tvThirdSemesterContent'", TextView.class);

    target.tvAvgGradeDescription = Utils.findRequiredViewAsType(source, R.id.tv_summary_avg_grade_description, "field 'tvAvgGradeDescription'", TextView.class);
    target.tvFinalGradeDescription = Utils.findRequiredViewAsType(source, R.id.tv_summary_final_grade_description, "field 'tvFinalGradeDescription'", TextView.class);
    target.tvFirstSemesterDescription = Utils.findRequiredViewAsType(source, R.id.tv_summary_first_semester_description, "field 'tvFirstSemesterDescription'", TextView.class);
    target.tvSecondSemesterDescription = Utils.findRequiredViewAsType(source, R.id.tv_summary_second_semester_description, "field 'tvSecondSemesterDescription'", TextView.class);
    target.tvThirdSemesterDescription = Utils.findRequiredViewAsType(source, R.id.tv_summary_third_semester_description, "field 'tvThirdSemesterDescription'", TextView.class);

    // The same variable is reused for each clickable header: the view is found once, cast for the
    // field, remembered for unbind and then given its listener.
    View view;
    // findRequiredView returns a plain View so that one instance can serve both the LinearLayout
    // field and the click listener. The description string names both, so a missing id reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_avg_grade, "field 'llAvgGrade' and method 'onAvgGradeClick'");
    target.llAvgGrade = Utils.castView(view, R.id.ll_avg_grade, "field 'llAvgGrade'", LinearLayout.class);
    avgGradeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced. The handler is called on the final target parameter, not on this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onAvgGradeClick();
      }
    });

    // The final grade header follows the same pattern and routes to onFinalGradeClick.
    view = Utils.findRequiredView(source, R.id.ll_final_grade, "field 'llFinalGrade' and method 'onFinalGradeClick'");
    target.llFinalGrade = Utils.castView(view, R.id.ll_final_grade, "field 'llFinalGrade'", LinearLayout.class);
    finalGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFinalGradeClick();
      }
    });

    // The first semester header routes to onFirstSemesterClick.
    view = Utils.findRequiredView(source, R.id.ll_first_semester, "field 'llFirstSemester' and method 'onFirstSemesterClick'");
    target.llFirstSemester = Utils.castView(view, R.id.ll_first_semester, "field 'llFirstSemester'", LinearLayout.class);
    firstSemesterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onFirstSemesterClick();
      }
    });

    // The second semester header routes to onSecondSemesterClick.
    view = Utils.findRequiredView(source, R.id.ll_second_semester, "field 'llSecondSemester' and method 'onSecondSemesterClick'");
    target.llSecondSemester = Utils.castView(view, R.id.ll_second_semester, "field 'llSecondSemester'", LinearLayout.class);
    secondSemesterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onSecondSemesterClick();
      }
    });

    // The third semester header routes to onThirdSemesterClick.
    view = Utils.findRequiredView(source, R.id.ll_third_semester, "field 'llThirdSemester' and method 'onThirdSemesterClick'");
    target.llThirdSemester = Utils.castView(view, R.id.ll_third_semester, "field 'llThirdSemester'", LinearLayout.class);
    thirdSemesterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onThirdSemesterClick();
      }
    });

    // The content containers and arrows need no listener, so each one is looked up and cast in a
    // single call.
    target.llAvgGradeContent = Utils.findRequiredViewAsType(source, R.id.ll_avg_grade_content, "field 'llAvgGradeContent'", LinearLayout.class);
    target.llFinalGradeContent = Utils.findRequiredViewAsType(source, R.id.ll_final_grade_content, "field 'llFinalGradeContent'", LinearLayout.class);
    target.llFirstSemesterContent = Utils.findRequiredViewAsType(source, R.id.ll_first_semester_content, "field 'llFirstSemesterContent'", LinearLayout.class);
    target.llSecondSemesterContent = Utils.findRequiredViewAsType(source, R.id.ll_second_semester_content, "field 'llSecondSemesterContent'", LinearLayout.class);
    target.llThirdSemesterContent = Utils.findRequiredViewAsType(source, R.id.ll_third_semester_content, "field 'llThirdSemesterContent'", LinearLayout.class);

    // The arrows must be ExpandableArrowView instances in the layout, or the type check throws.
    target.arrowAvgGrade = Utils.findRequiredViewAsType(source, R.id.expandable_arrow_avg_grade, "field 'arrowAvgGrade'", ExpandableArrowView.class);
    target.arrowFinalGrade = Utils.findRequiredViewAsType(source, R.id.expandable_arrow_final_grade, "field 'arrowFinalGrade'", ExpandableArrowView.class);
    target.arrowFirstSemester = Utils.findRequiredViewAsType(source, R.id.expandable_arrow_first_semester, "field 'arrowFirstSemester'", ExpandableArrowView.class);
    target.arrowSecondSemester = Utils.findRequiredViewAsType(source, R.id.expandable_arrow_second_semester, "field 'arrowSecondSemester'", ExpandableArrowView.class);
    target.arrowThirdSemester = Utils.findRequiredViewAsType(source, R.id.expandable_arrow_third_semester, "field 'arrowThirdSemester'", ExpandableArrowView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is nulled first, so a repeated unbind fails at
    // the check instead of clearing the fields again.
    ClassSummaryDescriptiveGradeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty view fields are nulled. The header layouts among them are the same objects as the
    // remembered views detached below.
    target.tvAvgGrade = null;
    target.tvFinalGrade = null;
    target.tvFirstSemester = null;
    target.tvSecondSemester = null;
    target.tvThirdSemester = null;
    target.tvAvgGradeContent = null;
    target.tvFinalGradeContent = null;
    target.tvFirstSemesterContent = null;
    target.tvSecondSemesterContent = null;
    target.tvThirdSemesterContent = null;
    target.tvAvgGradeDescription = null;
    target.tvFinalGradeDescription = null;
    target.tvFirstSemesterDescription = null;
    target.tvSecondSemesterDescription = null;
    target.tvThirdSemesterDescription = null;
    target.llAvgGrade = null;
    target.llFinalGrade = null;
    target.llFirstSemester = null;
    target.llSecondSemester = null;
    target.llThirdSemester = null;
    target.llAvgGradeContent = null;
    target.llFinalGradeContent = null;
    target.llFirstSemesterContent = null;
    target.llSecondSemesterContent = null;
    target.llThirdSemesterContent = null;
    target.arrowAvgGrade = null;
    target.arrowFinalGrade = null;
    target.arrowFirstSemester = null;
    target.arrowSecondSemester = null;
    target.arrowThirdSemester = null;

    // The listeners are removed through the remembered views, because target.llAvgGrade and the
    // other header fields are already null by this point.
    avgGradeView.setOnClickListener(null);
    avgGradeView = null;
    finalGradeView.setOnClickListener(null);
    finalGradeView = null;
    firstSemesterView.setOnClickListener(null);
    firstSemesterView = null;
    secondSemesterView.setOnClickListener(null);
    secondSemesterView = null;
    thirdSemesterView.setOnClickListener(null);
    thirdSemesterView = null;
  }

}
