/*
 * Assigns and later clears the three TextView fields of HourPersonItemLayout. The constructor
 * looks each view up by id and type, and unbind nulls them.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class HourPersonItemLayout_ViewBinding implements Unbinder {

    private HourPersonItemLayout target;

    public HourPersonItemLayout_ViewBinding(HourPersonItemLayout target, View view) {
        this.target = target;

        // Each lookup throws if its id is missing from the inflated view, so binding fails at once
        // rather than leaving a null field.
        target.tvPosition = Utils.findRequiredViewAsType(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvFirstName = Utils.findRequiredViewAsType(view, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
        target.tvLastName = Utils.findRequiredViewAsType(view, R.id.tv_last_name, "field 'tvLastName'", TextView.class);
    }

    @Override
    public void unbind() {
        HourPersonItemLayout target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPosition = null;
        target.tvFirstName = null;
        target.tvLastName = null;
    }
}
