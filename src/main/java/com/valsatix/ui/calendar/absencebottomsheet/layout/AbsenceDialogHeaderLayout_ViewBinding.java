/*
 * Binding object for the absence header: the constructor looks up both required text views in the
 * source view and stores them in the target's fields, and unbind clears them again, which can
 * happen only once per instance.
 */
package com.valsatix.ui.calendar.absencebottomsheet.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class AbsenceDialogHeaderLayout_ViewBinding implements Unbinder {
    private AbsenceDialogHeaderLayout target;

    public AbsenceDialogHeaderLayout_ViewBinding(AbsenceDialogHeaderLayout target, View source) {
        this.target = target;
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_idx, "field 'tvPosition'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        AbsenceDialogHeaderLayout target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPosition = null;
        target.tvName = null;
    }
}
