/*
 * Layout holding a from-time text view, a to-time text view and a separate range view, with a
 * DateFormatter put into the public manager field by injection. The constructor runs the injection
 * first, and ButterKnife binds the three child views only after inflation finishes, so the view
 * fields are null until then.
 */
package com.valsatix.ui.base.timerange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;

/**
 * Layout z dvema tekstovnima in enim črtnim pogledom
 */
public class TimeRangeLayout extends LinearLayout {

    @BindView(R.id.tv_time_from)
    public TextView tvTimeFrom;
    @BindView(R.id.tv_time_to)
    public TextView tvTimeTo;
    @BindView(R.id.iv_time_range)
    public View ivTimeRange;

    public DateFormatter manager;

    public TimeRangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview so the app component is not asked to inject there.
        if (!isInEditMode()) {
            App.getComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super so the inflated children exist before lookup by id.
        ButterKnife.bind(this);
    }

}
