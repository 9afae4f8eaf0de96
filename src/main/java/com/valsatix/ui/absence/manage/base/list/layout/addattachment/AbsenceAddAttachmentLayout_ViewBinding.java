/*
 * Binding object for AbsenceAddAttachmentLayout. The constructor finds the required button in the
 * source view, stores it in the layout and sets a debouncing click listener; unbind reverses both
 * steps.
 */
package com.valsatix.ui.absence.manage.base.list.layout.addattachment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class AbsenceAddAttachmentLayout_ViewBinding implements Unbinder {

	private AbsenceAddAttachmentLayout target;

	private View view;

	public AbsenceAddAttachmentLayout_ViewBinding(final AbsenceAddAttachmentLayout target, View source) {
		this.target = target;

		View view;
		// Throws if R.id.btn_add_attachment is missing, naming the field and method in the
		// message.
		view = Utils.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment' and method 'onAddAttachmentButtonClicked'");
		target.btnAddAttachment = view;
		// The view is kept so that unbind can detach the listener.
		this.view = view;
		// The listener's doClick() forwards to the layout's click handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View v) {
				target.onAddAttachmentButtonClicked();
			}
		});

	}

	@Override
	public void unbind() {
		AbsenceAddAttachmentLayout target = this.target;
		// target is cleared first, so a second unbind call throws instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnAddAttachment = null;

		view.setOnClickListener(null);
		view = null;
	}
}
