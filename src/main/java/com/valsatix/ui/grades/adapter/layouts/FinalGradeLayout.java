/*
 * Subject row view that binds the subject, final grade and average texts once inflation completes.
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
 * A subject row with a final grade and the average beside it; FinalGradeViewHolder fills it.
 */
public class FinalGradeLayout extends LinearLayout {

    /**
     * Unlike its sibling fields, this one has no tv prefix; it binds tv_subject all the same.
     */
    @BindView(R.id.tv_subject)
    public TextView subject;

    @BindView(R.id.tv_final_grade)
    public TextView tvFinalGrade;

    @BindView(R.id.tv_avgGrade)
    public TextView tvAvgGrade;

    public FinalGradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super; all three fields are null until then.
        ButterKnife.bind(this);
    }
}
