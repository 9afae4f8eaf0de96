/*
 * Expandable list row for one class grade. After inflation it binds its views and resources and
 * gets a DateFormatter injected from the hosting ClassGradesActivity's component. bind then fills
 * the row from a DetailedGradeItem, which must be either a CommentedGradeItem (text remark, no
 * grade badge) or an AnnotatedGradeItem (grade badge, type, extra label and tag). The selected
 * flag decides whether the detail lines and the expanded arrow are shown. A tap on the row is
 * forwarded to the SelectionTarget from the last bind call.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatImageView;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.classgrades.ClassGradesComponent;
import com.valsatix.ui.classgrades.adapter.model.AnnotatedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.CommentedGradeItem;
import com.valsatix.ui.classgrades.adapter.model.DetailedGradeItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.ExpandableArrowView;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.text.SpannableBuilder;
import com.valsatix.view.util.DisplayUtils;

public class ClassGradeLayout extends LinearLayout {

    /**
     * Injected in onFinishInflate; bind needs it for the date line, so bind must not run before
     * injection.
     */
    @Inject DateFormatter dateFormatter;

    @BindView(R.id.tv_class_section) TextView tvClassSection;
    @BindView(R.id.tv_grade_value) TextView tvGradeValue;
    @BindView(R.id.rl_container) RelativeLayout rlGradeValueContainer;
    @BindView(R.id.tv_grade_type) TextView tvGradeType;
    @BindView(R.id.tv_grade_subject) TextView tvGradeSubject;
    @BindView(R.id.tv_grade_comment) TextView tvGradeComment;
    @BindView(R.id.tv_grade_grading_date) TextView tvGradeGradingDate;
    @BindView(R.id.tv_grade_reporter) TextView tvGradeReporter;
    @BindView(R.id.tv_grade_notified) TextView tvGradeNotified;
    @BindView(R.id.expandable_arrow) ExpandableArrowView expandableArrow;
    @BindView(R.id.iv_bg_grade) AppCompatImageView bgGrade;

    @BindColor(R.color.class_grades_grade_text) int gradeColorFont;
    /**
     * These dimensions arrive in pixels; setGradeValueLayout converts them to sp before use.
     */
    @BindDimen(R.dimen.class_grade_value_large_text) float fontLarge;
    @BindDimen(R.dimen.class_grade_value_small_text) float fontSmall;
    @BindString(R.string.class_grades_graded_by) String reporterPrefix;
    @BindString(R.string.class_grades_notified_on) String notifiedPrefix;

    /**
     * Replaced on every bind and null until the first one, so taps before then do nothing.
     */
    private SelectionTarget listener;

    public ClassGradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Injection is skipped in the layout editor. At run time the context must be a
        // ClassGradesActivity, or the cast fails.
        if (!isInEditMode())
            ((ClassGradesComponent) ((ClassGradesActivity) getContext()).component).getComponent().createInjector().injectInto(this);
    }

    @OnClick
    public void onClick() {
        if(listener != null)
            listener.onSelectionClick();
    }

    public final void bind(DetailedGradeItem item, boolean selected, boolean animate, SelectionTarget listener) {
        this.listener = listener;
        BackgroundStyler.applyBackground(this, item);

        String classSection = item.subject;
        if (StringUtils.isEmpty(classSection)) {
            tvClassSection.setVisibility(GONE);
        } else {
            tvClassSection.setText(classSection);
            tvClassSection.setVisibility(VISIBLE);
        }

        String expandableText;
        String extraLabel;
        if (item instanceof CommentedGradeItem) {
            // For commented items the selected flag is inverted, so the detail lines and arrow
            // take the opposite state from an annotated item with the same flag. The grade badge
            // is hidden.
            selected = !selected;
            tvGradeValue.setVisibility(GONE);
            rlGradeValueContainer.setVisibility(GONE);
            tvGradeType.setText(R.string.grade_type_description);
            expandableText = ((CommentedGradeItem) item).remark;
            extraLabel = null;
        } else if (item instanceof AnnotatedGradeItem) {
            tvGradeValue.setVisibility(VISIBLE);
            rlGradeValueContainer.setVisibility(VISIBLE);
            // Annotated items show the badge: remark becomes the type label, note the grade value,
            // extra the subject line and tag the expandable comment.
            AnnotatedGradeItem gradeItem = (AnnotatedGradeItem) item;
            tvGradeType.setText(gradeItem.remark);
            setGradeValueLayout(gradeItem);
            tvGradeValue.setText(gradeItem.note);
            extraLabel = gradeItem.extra;
            expandableText = gradeItem.tag;
        } else {
            // Any other DetailedGradeItem subtype is rejected.
            throw new IllegalStateException("invalid item type");
        }

        // Builds "weekday, day month" with the weekday capitalised; the weekday part is only
        // formatted when a date is present.
        String gradingDate = String.format("%s, %s",
                item.date != null ? StringUtils.capitalize(dateFormatter.dayOfWeekFormat.format(item.date)) : null,
                dateFormatter.formatDayMonth(item.date));

        tvGradeGradingDate.setText(gradingDate);
        // The subject and comment lines show only when they have text and the row is selected.
        if (StringUtils.isEmpty(extraLabel)) {
            tvGradeSubject.setVisibility(GONE);
        } else {
            tvGradeSubject.setText(extraLabel);
            tvGradeSubject.setVisibility(selected ? VISIBLE : GONE);
        }
        if (StringUtils.isEmpty(expandableText)) {
            tvGradeComment.setVisibility(GONE);
        } else {
            tvGradeComment.setText(expandableText);
            tvGradeComment.setVisibility(selected ? VISIBLE : GONE);
        }
        // The reporter line reads "prefix: text, detail" with the part after the colon in bold.
        // Both it and the notified line are hidden unless selected.
        tvGradeReporter.setText(formatLabel(reporterPrefix, String.format("%s, %s", item.text, item.detail)));
        tvGradeReporter.setVisibility(selected ? VISIBLE : GONE);
        tvGradeNotified.setText(formatLabel(notifiedPrefix, item.footer));
        tvGradeNotified.setVisibility(selected ? VISIBLE : GONE);

        // When animating, the arrow first jumps to the opposite state, so the animation always
        // runs between the two states. For example, selected true sets it collapsed and then
        // animates it open.
        if (animate) {
            expandableArrow.setExpandedImmediately(!selected);
            expandableArrow.animateExpanded(selected);
        } else {
            expandableArrow.setExpandedImmediately(selected);
        }
    }

    /**
     * Sizes the badge. The text gets the small size when the item is selected and the large one
     * otherwise. The background is poor for weight 0, average for weight 1 and good for any other
     * weight, each in a small variant when selected.
     */
    private void setGradeValueLayout(AnnotatedGradeItem gradeItem) {
        // setTextSize(float) takes sp, so the pixel dimensions are converted.
        float sizeLarge = DisplayUtils.pxToSp(fontLarge, getResources());
        float sizeSmall = DisplayUtils.pxToSp(fontSmall, getResources());
        boolean selected = gradeItem.selected;

        tvGradeValue.setTextColor(gradeColorFont);
        tvGradeValue.setTextSize(selected ? sizeSmall : sizeLarge);
        bgGrade.setImageResource(gradeItem.weight == 0 ?
                selected ? R.drawable.bg_grade_poor_small : R.drawable.bg_grade_poor
                : gradeItem.weight == 1 ?
                selected ? R.drawable.bg_grade_average_small : R.drawable.bg_grade_average
                : selected ? R.drawable.bg_grade_good_small : R.drawable.bg_grade_good);
    }

    /**
     * Returns an empty builder when text is null, which blanks the label; otherwise it builds
     * "prefix: text" with text in bold.
     */
    private static CharSequence formatLabel(String prefix, String text) {
        SpannableBuilder builder = new SpannableBuilder();
        if (text != null) {
            builder.append(prefix);
            builder.append(": ");
            builder.appendSpan(text, new StyleSpan(Typeface.BOLD));
        }
        return builder;
    }
}
