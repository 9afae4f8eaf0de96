/*
 * Binds tvText on HourSectionItemLayout, the view HourSectionHolder writes its text into, and
 * clears it on unbind; a repeated unbind throws.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class HourSectionItemLayout_ViewBinding implements Unbinder {

    private HourSectionItemLayout target;

    public HourSectionItemLayout_ViewBinding(HourSectionItemLayout target, View view) {
        this.target = target;

        // R.id.tv_text must exist as a TextView in the inflated view, or this lookup throws.
        target.tvText = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        HourSectionItemLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
    }
}
