/*
 * Renders a class summary row. After inflation ButterKnife binds the text views, then bindSummary
 * fills the average, final and up to three semester lines from a SummaryGradeItem and hides any
 * line whose data is absent. Each shown line ends with its grade in bold through boldSuffix.
 * Semester lines are written only after layout has run, through two one-shot global layout
 * listeners. The first sets the long wording, and the second measures the result and swaps in the
 * short wording when the text is too wide.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.model.DescriptiveGradeItem;
import com.valsatix.ui.classgrades.adapter.model.SummaryGradeItem;
import com.valsatix.view.util.DisplayUtils;

import java.util.List;

public class ClassSummaryGradeLayout extends RelativeLayout {

  /**
   * This value goes through DisplayUtils.pxToDp before it is subtracted from the container width
   * in the semester width check.
   */
  private final float minWidthDp = 50;

  private Context context;
  @BindView(R.id.tv_summary_avg_grade) TextView tvAvgGrade;
  @BindView(R.id.tv_summary_final_grade) TextView tvFinalGrade;
  @BindView(R.id.tv_summary_first_semester) TextView tvFirstSemester;
  @BindView(R.id.tv_summary_second_semester) TextView tvSecondSemester;
  @BindView(R.id.tv_summary_third_semester) TextView tvThirdSemester;
  @BindView(R.id.ll_summary_grade) LinearLayout llSummaryGrade;

  public ClassSummaryGradeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must happen here, after the children are inflated, so that the bound fields are set
    // before bindSummary uses them.
    ButterKnife.bind(this);
  }

  public final void bindSummary(SummaryGradeItem item) {
    // The SummaryGradeItem is passed as a GradeItem, and its position chooses the top shadow
    // drawable.
    BackgroundStyler.applyBackground(this, item);

    // average grade
    String gradeString = item.title;
    if (gradeString != null) {
      tvAvgGrade.setVisibility(VISIBLE);
      String descriptionString = context.getResources().getString(R.string.class_summary_avg_grade, gradeString);
      tvAvgGrade.setText(boldSuffix(descriptionString, gradeString.length()), null);
    } else {
      tvAvgGrade.setVisibility(GONE);
    }

    // final grade
    gradeString = item.value;
    if (gradeString != null) {
      tvFinalGrade.setVisibility(VISIBLE);
      String descriptionString = context.getResources().getString(R.string.class_summary_final_grade, gradeString);
      tvFinalGrade.setText(boldSuffix(descriptionString, gradeString.length()), null);
    } else {
      tvFinalGrade.setVisibility(GONE);
    }

    // first semester
    List<DescriptiveGradeItem> gradeItems = item.items;
    // item.items must be non-null, and its size decides how many semester lines show. For example,
    // two items show the first and second lines and hide the third; items past index 2 are
    // ignored.
    if (gradeItems.size() > 0) {
      DescriptiveGradeItem gradeItem = gradeItems.get(0);
      tvFirstSemester.setVisibility(VISIBLE);
      bindSemester(llSummaryGrade, tvFirstSemester, gradeItem.index, gradeItem.value);
    } else {
      tvFirstSemester.setVisibility(GONE);
    }

    // second semester
    if (gradeItems.size() > 1) {
      DescriptiveGradeItem gradeItem = gradeItems.get(1);
      tvSecondSemester.setVisibility(VISIBLE);
      bindSemester(llSummaryGrade, tvSecondSemester, gradeItem.index, gradeItem.value);
    } else {
      tvSecondSemester.setVisibility(GONE);
    }

    // third semester
    if (gradeItems.size() > 2) {
      DescriptiveGradeItem gradeItem = gradeItems.get(2);
      tvThirdSemester.setVisibility(VISIBLE);
      bindSemester(llSummaryGrade, tvThirdSemester, gradeItem.index, gradeItem.value);
    } else {
      tvThirdSemester.setVisibility(GONE);
    }

  }

  /**
   * grade must be non-null, because its length sizes the bold span. Each call adds fresh
   * listeners, so every bindSummary schedules a new measure pass for each visible semester.
   */
  private void bindSemester(final LinearLayout layout, final TextView textView, final int semester, final String grade) {
    // this draws long semester description; if size of the text view is too great, it is re-drawn with short semester description

    // first get the size of layout to know max width of text view
    layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        // draw long semester description
        String descriptionString = context.getResources().getString(R.string.class_summary_semester_long, semester, grade);
        textView.setText(boldSuffix(descriptionString, grade.length()), null);

        // if size of the text view is too great, re-draw text with short semester
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            // If the margin converts to 50, a layout 400 wide gives a limit of 350. At 350 or
            // more, the short wording replaces the long one. The listener checks only once.
            if (textView.getWidth() >= layout.getWidth() - DisplayUtils.pxToDp(minWidthDp, context.getResources())) {
              String descriptionString = context.getResources().getString(R.string.class_summary_semester_short, semester, grade);
              textView.setText(boldSuffix(descriptionString, grade.length()), null);
            }

          }
        });

        // Removing the outer listener makes it fire once. If it stayed, every layout pass would
        // reset the long text and add another inner listener.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

      }
    });
  }

  /**
   * Bolds the last suffixLength characters and assumes the formatted text ends with the grade. For
   * a 12-character text and a 3-character grade, the span runs from index 9 to 12. A suffixLength
   * above the text length gives a negative start, which setSpan rejects.
   */
  private static SpannableString boldSuffix(String text, int suffixLength) {
    SpannableString spannableString = new SpannableString(text);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.length() - suffixLength, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }

}
