/*
 * Looks up the text view and more icon of a FinalizeHourButton by id and stores them in its
 * fields, then clears both fields again on unbind.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class FinalizeHourButton_ViewBinding implements Unbinder {

    private FinalizeHourButton target;

    public FinalizeHourButton_ViewBinding(FinalizeHourButton target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // inflated layout must contain both views.
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'textView'", TextView.class);
        target.btMore = Utils.findRequiredViewAsType(source, R.id.bt_finalize_more, "field 'btMore'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        FinalizeHourButton target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.btMore = null;
    }
}
