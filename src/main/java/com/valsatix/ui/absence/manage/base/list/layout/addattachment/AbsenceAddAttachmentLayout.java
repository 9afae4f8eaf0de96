/*
 * Row view holding the add-attachment button, which reports each click to the screen's presenter.
 * The presenter is injected in the constructor, but the button is bound only in onFinishInflate.
 */
package com.valsatix.ui.absence.manage.base.list.layout.addattachment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.manage.base.BaseManageAbsenceActivity;
import com.valsatix.ui.absence.manage.base.ManageAbsenceLayouts;
import com.valsatix.ui.absence.manage.base.ManageAbsencePresenter;

public class AbsenceAddAttachmentLayout extends LinearLayout {

	@BindView(R.id.btn_add_attachment) View btnAddAttachment;

	ManageAbsencePresenter presenter;

	/**
	 * The context must be a BaseManageAbsenceActivity whose component is a ManageAbsenceLayouts,
	 * or the casts throw ClassCastException.
	 */
	public AbsenceAddAttachmentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		((ManageAbsenceLayouts)((BaseManageAbsenceActivity) getContext()).component)
			.getAddAttachmentLayout().createInjector().inject(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	@OnClick public void onAddAttachmentButtonClicked() {
		presenter.onAddAttachmentClicked();
	}

	/**
	 * The adapter calls this on every bind, and it needs onFinishInflate to have bound
	 * btnAddAttachment first.
	 */
	public void setButtonEnabled(boolean b) {
		btnAddAttachment.setEnabled(b);
	}
}
