/*
 * Binding object for AbsenceInputLayout. It finds the required EditText, stores it in the layout's
 * etInput field and attaches a TextWatcher that calls the layout's onTextChanged on each change.
 * unbind detaches that watcher, clears the references, and can run once per binding.
 */
package com.valsatix.ui.absence.manage.base.list.layout.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class AbsenceInputLayout_ViewBinding implements Unbinder {

	private AbsenceInputLayout target;

	private TextWatcher textWatcher;
	/**
	 * The view and the watcher are kept so that unbind can remove exactly this listener.
	 */
	private View view;

	public AbsenceInputLayout_ViewBinding(final AbsenceInputLayout target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onTextChanged'");
		// Throws if the view with R.id.et_input is not an EditText.
		target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
		this.view = view;
		textWatcher = new TextWatcher() {
			@Override
			public final void onTextChanged(
				CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}
			@Override
			public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public final void afterTextChanged(Editable s) {}
		};
		((TextView) view).addTextChangedListener(textWatcher);

	}

	@Override
	public void unbind() {
		AbsenceInputLayout target = this.target;
		// Clearing target first makes a second unbind call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etInput = null;

		((TextView) view).removeTextChangedListener(textWatcher);
		textWatcher = null;
		view = null;
	}
}
