/*
 * Finds the dropdown layout's single required text view by id and stores it in its text field.
 * Binding fails if the view is missing or is not a TextView.
 */
package com.valsatix.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class DropdownLayout_ViewBinding implements Unbinder {
    private DropdownLayout target;

    @Override
    public void unbind() {

    }

    public DropdownLayout_ViewBinding(DropdownLayout target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    }
}
