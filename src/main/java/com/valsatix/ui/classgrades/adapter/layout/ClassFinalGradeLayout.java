/*
 * Final-grade row that binds its value view after inflation and then fills itself from a
 * PlainGradeItem.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.model.PlainGradeItem;

/**
 * Final grade row: the grade value on the styled background.
 */
public class ClassFinalGradeLayout extends RelativeLayout {

    /**
     * Package-private; only bind() touches it, after onFinishInflate has set it.
     */
    @BindView(R.id.tv_grade_value) TextView tvGradeValue;

    public ClassFinalGradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public final void bind(PlainGradeItem item) {
        // Styles the background from the item before setting the text; bind must not run before
        // inflation finishes, or tvGradeValue is still null.
        BackgroundStyler.applyBackground(this, item);
        tvGradeValue.setText(item.value);
    }
}
