/*
 * Row view with the excuse text field; every text change sends the field's full current text to
 * the presenter. The presenter is injected in the constructor and the field is bound in
 * onFinishInflate, so both exist before any text event.
 */
package com.valsatix.ui.absence.manage.base.list.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.manage.base.BaseManageAbsenceActivity;
import com.valsatix.ui.absence.manage.base.ManageAbsenceLayouts;
import com.valsatix.ui.absence.manage.base.ManageAbsencePresenter;

public class AbsenceInputLayout extends FrameLayout {

	@BindView(R.id.et_input) public EditText etInput;

	ManageAbsencePresenter presenter;

	/**
	 * The context must be a BaseManageAbsenceActivity whose component is a ManageAbsenceLayouts,
	 * or the casts throw.
	 */
	public AbsenceInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		((ManageAbsenceLayouts)((BaseManageAbsenceActivity) getContext()).component)
			.getInputLayout().createInjector().inject(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
	}

	/**
	 * The whole text is sent, not the change: typing "b" after "a" sends "ab".
	 */
	@OnTextChanged public void onTextChanged() {
		presenter.onExcuseTextChanged(etInput.getText().toString());
	}

	public void setInputEnabled(boolean b) {
		etInput.setEnabled(b);
	}

}
