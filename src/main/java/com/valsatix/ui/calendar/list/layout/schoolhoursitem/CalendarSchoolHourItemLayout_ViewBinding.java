/*
 * Binds the school hour row's four child views into its fields and makes a click anywhere on the
 * row call onClick; unbind clears the fields and the click listener and may run only once.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CalendarSchoolHourItemLayout_ViewBinding implements Unbinder {
    private CalendarSchoolHourItemLayout target;
    private View clickTarget;

    public CalendarSchoolHourItemLayout_ViewBinding(CalendarSchoolHourItemLayout target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.dataContainer = Utils.findRequiredViewAsType(source, R.id.ll_calendar_item_data_container, "field 'dataContainer'", ViewGroup.class);
        target.hourSpan = Utils.findRequiredViewAsType(source, R.id.tv_hour_span, "field 'hourSpan'", TextView.class);
        target.cornerView = Utils.findRequiredViewAsType(source, R.id.iv_corner_view, "field 'cornerView'", AppCompatImageView.class);
        // The source view is kept so that unbind can remove the listener set on it.
        clickTarget = source;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still
        // pending, so rapid taps reach onClick once.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarSchoolHourItemLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.dataContainer = null;
        target.hourSpan = null;
        target.cornerView = null;

        // Removing the listener also drops the anonymous listener's reference to the target
        // layout.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
