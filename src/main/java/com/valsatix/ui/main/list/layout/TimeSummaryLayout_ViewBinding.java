/*
 * Connects a TimeSummaryLayout to its child views and click handling. The constructor looks up
 * five required views by id, assigns them to the layout's fields, and routes clicks on the source
 * view to onClicked; unbind reverses all of this.
 */
package com.valsatix.ui.main.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valsatix.faculty.R;
import com.valsatix.ui.base.timerange.TimeRangeLayout;

public class TimeSummaryLayout_ViewBinding implements Unbinder {
    private TimeSummaryLayout target;

    private View sourceView;

    public TimeSummaryLayout_ViewBinding(TimeSummaryLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // string names the field in that error.
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.timeRangeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_range_layout, "field 'timeRangeLayout'", TimeRangeLayout.class);
        target.tvMonthName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tvMonthName'", TextView.class);
        target.tvDayNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
        target.subtitleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitleView'", TextView.class);
        sourceView = source;
        // The debouncing listener drops rapid repeat clicks before onClicked runs.
        source.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TimeSummaryLayout target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.timeRangeLayout = null;
        target.tvMonthName = null;
        target.tvDayNumber = null;
        target.subtitleView = null;

        // Removing the listener drops the source view's reference to the anonymous class that
        // holds target.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
