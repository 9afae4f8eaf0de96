/*
 * Summary card for text grades with up to five collapsible sections: an average grade, a final
 * grade and three semester grades. bind shows or hides each section depending on whether the item
 * supplies its data. It writes headers whose trailing grade-description word is bold, and content
 * lines with a bold reporter prefix. Each header's click handler flips its content section and
 * animates the matching arrow. Semester headers get their final text only after layout, when
 * setSemesterText can measure whether the long label fits.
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
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.model.DescriptiveGradeItem;
import com.valsatix.ui.classgrades.adapter.model.SummaryDescriptiveGradeItem;
import com.valsatix.view.ExpandableArrowView;
import com.valsatix.view.util.DisplayUtils;

import java.util.List;

public class ClassSummaryDescriptiveGradeLayout extends RelativeLayout {

    @BindView(R.id.ll_avg_grade) LinearLayout llAvgGrade;
    @BindView(R.id.ll_final_grade) LinearLayout llFinalGrade;
    @BindView(R.id.ll_first_semester) LinearLayout llFirstSemester;
    @BindView(R.id.ll_second_semester) LinearLayout llSecondSemester;
    @BindView(R.id.ll_third_semester) LinearLayout llThirdSemester;

    @BindView(R.id.ll_avg_grade_content) LinearLayout llAvgGradeContent;
    @BindView(R.id.ll_final_grade_content) LinearLayout llFinalGradeContent;
    @BindView(R.id.ll_first_semester_content) LinearLayout llFirstSemesterContent;
    @BindView(R.id.ll_second_semester_content) LinearLayout llSecondSemesterContent;
    @BindView(R.id.ll_third_semester_content) LinearLayout llThirdSemesterContent;

    @BindView(R.id.tv_summary_avg_grade) TextView tvAvgGrade;
    @BindView(R.id.tv_summary_final_grade) TextView tvFinalGrade;
    @BindView(R.id.tv_summary_first_semester) TextView tvFirstSemester;
    @BindView(R.id.tv_summary_second_semester) TextView tvSecondSemester;
    @BindView(R.id.tv_summary_third_semester) TextView tvThirdSemester;

    @BindView(R.id.tv_summary_avg_grade_content) TextView tvAvgGradeContent;
    @BindView(R.id.tv_summary_final_grade_content) TextView tvFinalGradeContent;
    @BindView(R.id.tv_summary_first_semester_content) TextView tvFirstSemesterContent;
    @BindView(R.id.tv_summary_second_semester_content) TextView tvSecondSemesterContent;
    @BindView(R.id.tv_summary_third_semester_content) TextView tvThirdSemesterContent;

    @BindView(R.id.tv_summary_avg_grade_description) TextView tvAvgGradeDescription;
    @BindView(R.id.tv_summary_final_grade_description) TextView tvFinalGradeDescription;
    @BindView(R.id.tv_summary_first_semester_description) TextView tvFirstSemesterDescription;
    @BindView(R.id.tv_summary_second_semester_description) TextView tvSecondSemesterDescription;
    @BindView(R.id.tv_summary_third_semester_description) TextView tvThirdSemesterDescription;

    @BindView(R.id.expandable_arrow_avg_grade) ExpandableArrowView arrowAvgGrade;
    @BindView(R.id.expandable_arrow_final_grade) ExpandableArrowView arrowFinalGrade;
    @BindView(R.id.expandable_arrow_first_semester) ExpandableArrowView arrowFirstSemester;
    @BindView(R.id.expandable_arrow_second_semester) ExpandableArrowView arrowSecondSemester;
    @BindView(R.id.expandable_arrow_third_semester) ExpandableArrowView arrowThirdSemester;

    private final int maxSemesters = 4;

    /**
     * Kept from the constructor and used for resource lookups, including inside the deferred
     * layout listeners.
     */
    private Context context;

    public ClassSummaryDescriptiveGradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The average section uses item.title and the final section uses item.value; each section is
     * hidden when its field is null.
     */
    public final void bind(SummaryDescriptiveGradeItem item) {

        BackgroundStyler.applyBackground(this, item);
        String gradeDescription = context.getResources().getString(R.string.grade_type_description);
        String gradeBy = context.getResources().getString(R.string.class_grades_graded_by);

        // Average description grade
        if (item.title != null) {
            llAvgGrade.setVisibility(VISIBLE);
            // boldSuffix bolds the last gradeDescription.length() characters, which marks the
            // description word only when the formatted string ends with it.
            String avgGrade = context.getResources().getString(R.string.class_summary_avg_grade, gradeDescription);
            tvAvgGrade.setText(boldSuffix(avgGrade, gradeDescription.length()));
            tvAvgGradeContent.setText(item.title);
        } else
            llAvgGrade.setVisibility(GONE);

        // Final description grade
        if (item.value != null) {
            llFinalGrade.setVisibility(VISIBLE);
            String finalGrade = context.getResources().getString(R.string.class_summary_final_grade, gradeDescription);
            tvFinalGrade.setText(boldSuffix(finalGrade, gradeDescription.length()));
            tvFinalGradeContent.setText(item.value);
            // item.response.insertedBy must be present whenever value is set. The bold range is
            // gradeBy.length() + 1 characters, covering the prefix and its colon; for example, a
            // 2-character prefix bolds the first 3 characters of "XX: name".
            tvFinalGradeDescription.setText(boldPrefix(gradeBy + ": " + item.response.insertedBy.name, gradeBy.length() + 1));
        } else
            llFinalGrade.setVisibility(GONE);

        // Semesters
        List<DescriptiveGradeItem> semestersList = item.items;

        // items must be non-null. Only its first three entries are shown, later ones are ignored,
        // and sections beyond the list size are hidden.
        if (semestersList.size() > 0) {
            DescriptiveGradeItem semester = semestersList.get(0);
            llFirstSemester.setVisibility(VISIBLE);
            // The header text is written after the next layout pass, so it keeps its old text
            // until then.
            setSemesterText(llFirstSemester, tvFirstSemester, semester.index, gradeDescription);
            tvFirstSemesterContent.setText(semester.value);
            tvFirstSemesterDescription.setText(boldPrefix(gradeBy + ": " + semester.getInserterName(), gradeBy.length() + 1));
        } else
            llFirstSemester.setVisibility(GONE);

        if (semestersList.size() > 1) {
            DescriptiveGradeItem semester = semestersList.get(1);
            llSecondSemester.setVisibility(VISIBLE);
            setSemesterText(llSecondSemester, tvSecondSemester, semester.index, gradeDescription);
            tvSecondSemesterContent.setText(semester.value);
            tvSecondSemesterDescription.setText(boldPrefix(gradeBy + ": " + semester.getInserterName(), gradeBy.length() + 1));
        } else
            llSecondSemester.setVisibility(GONE);

        if (semestersList.size() > 2) {
            DescriptiveGradeItem semester = semestersList.get(2);
            llThirdSemester.setVisibility(VISIBLE);
            setSemesterText(llThirdSemester, tvThirdSemester, semester.index, gradeDescription);
            tvThirdSemesterContent.setText(semester.value);
            tvThirdSemesterDescription.setText(boldPrefix(gradeBy + ": " + semester.getInserterName(), gradeBy.length() + 1));
        } else
            llThirdSemester.setVisibility(GONE);
    }

    // Shows the long semester label, switching to the short one if it does not fit beside the arrow
    private void setSemesterText(final LinearLayout layout, final TextView textView, final int semester, final String gradeDescription) {
        // Widths are zero before layout, so the label is chosen from a global layout callback. The
        // outer listener writes the long label, hands over to a listener on the text view, then
        // removes itself so later layouts do not reset the text.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new
       ViewTreeObserver.OnGlobalLayoutListener() {
           @Override
           public void onGlobalLayout() {
               String semesterText = context.getResources().getString(R.string.class_summary_semester_long, semester, gradeDescription);
               textView.setText(boldSuffix(semesterText, gradeDescription.length()), null);
               // This listener measures the text after layout. It removes itself after its first
               // check, switching to the short text if the long one does not fit.
               textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                               @Override
                               public void onGlobalLayout() {
                                   textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                   int layoutWidth = layout.getWidth();
                                   // The average-grade arrow's layout width is used as the arrow
                                   // width for every semester row.
                                   int arrowWidth = arrowAvgGrade.getLayoutParams().width;
                                   // Switches to the short label when the text would reach into
                                   // the arrow's space. For example, a 300px row with a 48px arrow
                                   // keeps the long label only while the text is narrower than
                                   // 252px minus the pxToDp margin.
                                   if (textView.getWidth() >= layoutWidth - arrowWidth - DisplayUtils.pxToDp(4.0F, context.getResources())) {
                                       String shortText = context.getResources().getString(R.string.class_summary_semester_short, semester, gradeDescription);
                                       textView.setText(boldSuffix(shortText, gradeDescription.length()), null);
                                   }
                               }
                           }
               );
               layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
           }
       }
        );
    }

    @OnClick
    public void onAvgGradeClick() {
        // Toggles the average section's content and arrow; the other four handlers do the same for
        // their own section.
        toggleLayout(llAvgGradeContent, arrowAvgGrade);
    }

    @OnClick
    public void onFinalGradeClick() {
        toggleLayout(llFinalGradeContent, arrowFinalGrade);
    }

    @OnClick
    public void onFirstSemesterClick() {
        toggleLayout(llFirstSemesterContent, arrowFirstSemester);
    }

    @OnClick
    public void onSecondSemesterClick() {
        toggleLayout(llSecondSemesterContent, arrowSecondSemester);
    }

    @OnClick
    public void onThirdSemesterClick() {
        toggleLayout(llThirdSemesterContent, arrowThirdSemester);
    }

    /**
     * Flips the section between VISIBLE and GONE; an INVISIBLE section counts as hidden and
     * becomes VISIBLE. The arrow then animates to the new state.
     */
    private static void toggleLayout(LinearLayout layout, ExpandableArrowView arrow) {
        boolean isVisible = layout.getVisibility() == VISIBLE;
        if (isVisible) {
            layout.setVisibility(GONE);
            isVisible = false;
        } else {
            layout.setVisibility(VISIBLE);
            isVisible = true;
        }
        arrow.animateExpanded(isVisible);
    }

    /**
     * Bolds the last boldLength characters, and boldLength must not exceed text.length(). For
     * example, a length of 20 with a boldLength of 6 bolds characters 14 to 19.
     */
    private static SpannableString boldSuffix(String text, int boldLength) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.length() - boldLength, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Bolds the first boldLength characters; boldLength must be at most text.length().
     */
    private static SpannableString boldPrefix(String text, int boldLength) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
