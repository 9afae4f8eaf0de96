/*
 * Row view for one semester grade. bind applies the item's background and labels the row with a
 * plural string for the semester index. It then shows either a text description or a plain grade
 * value, depending on the item's editable flag.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.model.DescriptiveGradeItem;
import com.valsatix.view.util.DisplayUtils;

public class ClassSemesterGradeLayout extends RelativeLayout {

    @BindView(R.id.tv_semester) TextView tvSemester;
    @BindView(R.id.tv_grade_value) TextView tvValue;
    @BindView(R.id.tv_final_grade_description) TextView tvDescription;
    /**
     * Read as pixels and converted to sp in bind, because setTextSize(float) expects sp.
     */
    @BindDimen(R.dimen.class_grade_description_text) float descriptionGradeFont;
    @BindDimen(R.dimen.class_grade_normal_text) float normalGradeFont;
    @BindView(R.id.partial_layout_grade) FrameLayout flGrade;

    public ClassSemesterGradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public final void bind(DescriptiveGradeItem item) {
        BackgroundStyler.applyBackground(this, item);

        float descriptionGradeSize = DisplayUtils.pxToSp(descriptionGradeFont, getResources());
        float normalGradeSize = DisplayUtils.pxToSp(normalGradeFont, getResources());

        // item.index is both the plural quantity and the format argument; for example, index 2
        // picks the plural form for 2 and inserts 2.
        tvSemester.setText(getResources().getQuantityString(R.plurals.class_final_semester_grade, item.index, item.index));

        // Editable items put value in the description view and hide the grade frame. Other items
        // put it in tvValue and show the frame. The label uses the description size or the normal
        // size to match.
        if (item.editable) {
            tvSemester.setTextSize(descriptionGradeSize);
            tvDescription.setText(item.value);
            tvDescription.setVisibility(VISIBLE);
            flGrade.setVisibility(GONE);
        } else {
            tvSemester.setTextSize(normalGradeSize);
            tvValue.setText(item.value);
            tvDescription.setVisibility(GONE);
            flGrade.setVisibility(VISIBLE);
        }
    }
}
