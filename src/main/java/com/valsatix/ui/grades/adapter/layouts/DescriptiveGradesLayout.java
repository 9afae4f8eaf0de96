/*
 * Subject row view that binds the class name and next-arrow views once inflation completes.
 */
package com.valsatix.ui.grades.adapter.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A subject row graded by description: the class name and, when it opens class grades, the next
 * arrow; DescriptiveGradeViewHolder fills it.
 */
public class DescriptiveGradesLayout extends LinearLayout {

    @BindView(R.id.tv_class_name)
    public TextView tvClassName;

    /**
     * Typed as a plain View, so only View methods such as setting visibility are available without
     * a cast.
     */
    @BindView(R.id.iv_next)
    public View vNext;

    public DescriptiveGradesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super, so both children exist; both fields are null before this call.
        ButterKnife.bind(this);
    }
}
