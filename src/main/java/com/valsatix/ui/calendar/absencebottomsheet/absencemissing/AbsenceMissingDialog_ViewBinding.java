/*
 * Binds the missing-absence dialog's checkbox and multi spinner from the inflated view, after the
 * parent binding has filled the header and comment fields. findRequiredViewAsType throws if an id
 * is missing or has the wrong type, so the layout must contain both views.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import android.view.View;
import android.widget.CheckBox;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog_ViewBinding;
import com.valsatix.view.multispinner.MultiSpinner;

public class AbsenceMissingDialog_ViewBinding extends BaseAbsenceBottomSheetDialog_ViewBinding {
    private AbsenceMissingDialog target;

    public AbsenceMissingDialog_ViewBinding(AbsenceMissingDialog target, View source) {
        super(target, source);

        this.target = target;

        target.cbAllDay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_all_day, "field 'cbAllDay'", CheckBox.class);
        target.multiSpinner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.multi_spinner, "field 'multiSpinner'", MultiSpinner.class);
    }
}
