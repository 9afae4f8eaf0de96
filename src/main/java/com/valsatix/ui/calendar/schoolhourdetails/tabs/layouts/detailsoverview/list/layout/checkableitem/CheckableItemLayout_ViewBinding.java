/*
 * ButterKnife binding that finds the checkbox and label inside a CheckableItemLayout and assigns
 * them to its fields, then clears them again on unbind.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class CheckableItemLayout_ViewBinding implements Unbinder {
    private CheckableItemLayout target;

    public CheckableItemLayout_ViewBinding(CheckableItemLayout target, View view) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so the layout XML
        // must hold a checkbox and a TextView with these ids.
        target.checkBox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
        target.text = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckableItemLayout target = this.target;
        // Unbind works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.text = null;
    }
}
