/*
 * Connects a CalendarSchoolHourItemDataLayout to its views. The constructor looks up the text and
 * icon views by id inside the given root and assigns them to the target's fields. unbind clears
 * those fields and drops the target, so the layout no longer holds views once it is detached.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.layout;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CalendarSchoolHourItemDataLayout_ViewBinding implements Unbinder {
    private CalendarSchoolHourItemDataLayout target;

    public CalendarSchoolHourItemDataLayout_ViewBinding(CalendarSchoolHourItemDataLayout target, View view) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'imageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CalendarSchoolHourItemDataLayout target = this.target;
        // A second unbind finds target already null and throws, so each binding may be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.imageView = null;
    }
}
