package com.valsatix.ui.absence.manage.base.list.layout.addattachment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.valsatix.faculty.R;

/**
 * Binds btn_add_attachment and routes its clicks to onAddAttachmentButtonClicked.
 */
public class AbsenceAddAttachmentLayout_ViewBinding implements Unbinder {

	private AbsenceAddAttachmentLayout target;

	private View view;

	public AbsenceAddAttachmentLayout_ViewBinding(final AbsenceAddAttachmentLayout target, View source) {
		this.target = target;

		View view;
		// The layout must contain a view with id btn_add_attachment.
		view = c_2.a(source, R.id.btn_add_attachment, "field 'btnAddAttachment' and method 'onAddAttachmentButtonClicked'");
		target.btnAddAttachment = view;
		this.view = view;
		// The listener's a() forwards to the layout's click handler.
		view.setOnClickListener(new a_2() {
			@Override
			public final void a() {
				target.onAddAttachmentButtonClicked();
			}
		});

	}
}
