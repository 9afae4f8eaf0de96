/*
 * Row view for a final grade given as text. After inflation it binds its description view, and
 * each bind call applies the item's background and shows the item's value as the description.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.model.FinalGradeItem;

public class ClassFinalDescriptiveGradeLayout extends RelativeLayout {

    @BindView(R.id.tv_final_grade_description) TextView tvDescription;

    public ClassFinalDescriptiveGradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * onFinishInflate must have run first, because tvDescription is only set by ButterKnife.bind.
     */
    public final void bind(FinalGradeItem item) {
        BackgroundStyler.applyBackground(this, item);
        tvDescription.setText(item.value);
    }
}
