/*
 * Assigns the description and value text views from the inflated partial layout. Both lookups are
 * required, so binding fails if either id is missing.
 */
package com.valsatix.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class DescriptionTextView_ViewBinding implements Unbinder {
    private DescriptionTextView target;

    @Override
    public void unbind() {

    }

    public DescriptionTextView_ViewBinding(DescriptionTextView target, View source) {
        this.target = target;

        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // These fields must be set before onFinishInflate applies the stored description and value
        // through the setters.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }
}
