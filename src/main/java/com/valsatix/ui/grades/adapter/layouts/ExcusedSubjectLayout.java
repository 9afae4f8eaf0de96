/*
 * Excused-subject row view that binds the subject and final grade texts once inflation completes.
 */
package com.valsatix.ui.grades.adapter.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A subject row of an excused student: the subject and its final grade; ExcusedGradeViewHolder
 * fills it.
 */
public class ExcusedSubjectLayout extends LinearLayout {

    /**
     * Public so the holder sets text directly; null until onFinishInflate has run.
     */
    @BindView(R.id.tv_subject)
    public TextView tvSubject;

    @BindView(R.id.tv_final_grade)
    public TextView tvFinalGrade;

    public ExcusedSubjectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so both text views exist when they are looked up.
        ButterKnife.bind(this);
    }
}
