/*
 * Custom row view for an expandable subject that shows the subject name and average grade. When
 * the item is expanded, it rebuilds a container with one text line per row of grades. Butter Knife
 * fills the child view fields in onFinishInflate, so bindItem works only after inflation. Each
 * grade is drawn as its optional parts joined in a smaller font, followed by its text, and grades
 * on a line are separated by single spaces.
 */
package com.valsatix.ui.grades.adapter.layouts;

import android.content.Context;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.grades.adapter.item.GradesItem;
import com.valsatix.ui.grades.adapter.model.GradeText;
import com.valsatix.view.text.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

public class GradesLayout extends LinearLayout {

    @BindView(R.id.tv_subject)
    TextView subject;

    @BindView(R.id.ivGradesMore)
    ImageView more;

    @BindView(R.id.llGradesContainer)
    LinearLayout gradesContainer;

    @BindView(R.id.tv_avgGrade)
    TextView tvAvgGrade;


    /**
     * Only the two-argument constructor used by layout inflation is provided.
     */
    public GradesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation ensures the XML children exist; until this runs, the @BindView
        // fields are null.
        ButterKnife.bind(this);
    }

    public void bindItem(GradesItem item) {
        // The background, title and average are set on every bind, so no earlier item's values
        // linger in a recycled row.
        setBackgroundResource(GradeBackgrounds.backgroundFor(item));
        subject.setText(item.title);
        tvAvgGrade.setText(item.averageGrade);

        boolean expanded = item.expanded;
        // A collapsed bind skips rebuilding, so the hidden container keeps its old lines until the
        // next expanded bind replaces them.
        if (expanded) {
            bindGrades(item.rows);
            more.setVisibility(VISIBLE);
            gradesContainer.setVisibility(VISIBLE);
        } else {
            more.setVisibility(GONE);
            gradesContainer.setVisibility(GONE);
        }
        // Clickability follows the expanded flag, the same rule GradesItem.isClickable reports.
        setClickable(expanded);
    }

    private void bindGrades(List<List<GradeText>> rows) {
        // Clearing first stops a recycled row from piling up lines from earlier items.
        gradesContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // All line views are built before any is added to the container.
        List<TextView> gradeRows = new ArrayList<>(rows.size());
        for (List<GradeText> row : rows) {

            SpannableBuilder spannableBuilder = new SpannableBuilder();

            for (int i = 0; i < row.size(); i++) {
                GradeText gradeText = row.get(i);

                // optional parts are prepended to the grade in a smaller font
                List<String> parts = gradeText.parts;
                // Parts are joined with no separator and appended at 0.8 times the text size
                // before the grade text. For example, parts ["a", "b"] with text "5" give a small
                // "ab" followed by "5".
                if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(parts)) {
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0, size = parts.size(); j < size; j++) {
                        String part = parts.get(j);
                        builder.append(part);
                    }
                    spannableBuilder.appendSpan(builder.toString(), new RelativeSizeSpan(0.8f));
                }
                spannableBuilder.append(gradeText.text);


                // Only gaps get a space, so a row of three grades has two spaces and no trailing
                // one.
                if (i != row.size() - 1) {
                    spannableBuilder.append(' ');
                }
            }

            // The view is inflated without attaching so that it takes the container's layout
            // params, then added in the loop below. The partial layout's root must be a TextView.
            TextView view = (TextView) inflater.inflate(R.layout.partial_layout_semester_grades, gradesContainer, false);
            view.setText(spannableBuilder);
            gradeRows.add(view);
        }

        for (TextView gradeRow : gradeRows) {
            gradesContainer.addView(gradeRow);
        }
    }
}
