/*
 * Header row for the absence bottom sheet: a LinearLayout whose two text views are bound by
 * ButterKnife once inflation finishes, after which callers push a name and a position string into
 * them.
 */
package com.valsatix.ui.calendar.absencebottomsheet.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.valsatix.faculty.R;

public class AbsenceDialogHeaderLayout extends LinearLayout {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idx)
    TextView tvPosition;

    public AbsenceDialogHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The two setters below dereference the bound fields, so they must not be called before
        // this bind has run.
        ButterKnife.bind(this);
    }

    public void setPositionText(String position) {
        tvPosition.setText(position);
    }

    public void setName(String name) {
        tvName.setText(name);
    }
}
