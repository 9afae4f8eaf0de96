/*
 * Looks up tvTitle by id and type for HourPersonTitleItemLayout and clears it on unbind; a missing
 * or mistyped R.id.tv_title view throws during construction.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class HourPersonTitleItemLayout_ViewBinding implements Unbinder {

    private HourPersonTitleItemLayout target;

    public HourPersonTitleItemLayout_ViewBinding(HourPersonTitleItemLayout target, View view) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HourPersonTitleItemLayout target = this.target;
        // Clearing target first makes unbind a one-time call: a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
