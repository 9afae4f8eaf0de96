/*
 * Binds the dialog's own views and the time-row click handler after the base binding has bound the
 * inherited views.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog_ViewBinding;
import com.valsatix.view.TimePickerView;

public class AbsenceLateDialog_ViewBinding extends BaseAbsenceBottomSheetDialog_ViewBinding {
    private AbsenceLateDialog target;

    private View timeContainer;

    public AbsenceLateDialog_ViewBinding(AbsenceLateDialog target, View source) {
        // Inherited fields are bound first, then the fields declared on this dialog.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or has the wrong type, and the
        // quoted text names the field in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_dialog, "field 'tvTime'", TextView.class);
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePickerView.class);
        target.timePickerSeparator = Utils.findRequiredView(source, R.id.time_picker_separator, "field 'timePickerSeparator'");
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);

        timeContainer = Utils.findRequiredView(source, R.id.time_container, "method 'onTimeContainerClicked'");
        // The debouncing listener drops further taps until its re-enable runs on the main thread,
        // so a quick double tap does not toggle the picker twice.
        timeContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onTimeContainerClicked();
            }
        });
    }
}
