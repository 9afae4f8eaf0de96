/*
 * Binds TimeRangeLayout's three view fields by id from a source view and clears them again on
 * unbind, which each instance allows only once.
 */
package com.valsatix.ui.base.timerange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class TimeRangeLayout_ViewBinding implements Unbinder {
    private TimeRangeLayout target;

    public TimeRangeLayout_ViewBinding(TimeRangeLayout target, View source) {
        this.target = target;

        // The findRequired helpers throw if an id is missing or, for the text views, the view has
        // the wrong type.
        target.tvTimeFrom = Utils.findRequiredViewAsType(source, R.id.tv_time_from, "field 'tvTimeFrom'", TextView.class);
        target.tvTimeTo = Utils.findRequiredViewAsType(source, R.id.tv_time_to, "field 'tvTimeTo'", TextView.class);
        target.ivTimeRange = Utils.findRequiredView(source, R.id.iv_time_range, "field 'ivTimeRange'");
    }

    @Override
    public void unbind() {
        TimeRangeLayout target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimeFrom = null;
        target.tvTimeTo = null;
        target.ivTimeRange = null;
    }
}
