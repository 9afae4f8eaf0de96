/*
 * Binds the base dialog's comment field and header and wires the close button to
 * onCloseButtonClick, keeping the button so unbind can detach its listener.
 */
package com.valsatix.ui.calendar.absencebottomsheet.base;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.absencebottomsheet.layout.AbsenceDialogHeaderLayout;

public class BaseAbsenceBottomSheetDialog_ViewBinding implements Unbinder {
    private BaseAbsenceBottomSheetDialog target;
    private View source;
    public BaseAbsenceBottomSheetDialog_ViewBinding(final BaseAbsenceBottomSheetDialog target,
                                                    View source) {
        this.target = target;

        target.etComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'",
                EditText.class);
        target.headerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'headerLayout'",
                AbsenceDialogHeaderLayout.class);
        this.source = butterknife.internal.Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseButtonClick'");
        // DebouncingOnClickListener drops clicks that come too soon after one it just handled, so
        // rapid taps do not cancel twice.
        this.source.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        BaseAbsenceBottomSheetDialog target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listener drops this binding's references to the dialog's
        // views.
        target.etComment = null;
        target.headerLayout = null;

        source.setOnClickListener(null);
        source = null;
    }
}
