/*
 * Wires the optional toolbar back button to onUpPress and removes that wiring in unbind, which may
 * run only once per binding.
 */
package com.valsatix.ui;

import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class BaseActivity_ViewBinding implements Unbinder {
	private BaseActivity target;

	private View btnToolbarBackView;

	public BaseActivity_ViewBinding(final BaseActivity target, View source) {
		this.target = target;

		View view;
		view = source.findViewById(R.id.btn_toolbar_back);
		// The button is optional, so a layout without it gets no listener and unbind has nothing
		// to clear.
		if (view != null) {
			btnToolbarBackView = view;
			view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
				@Override
				public final void doClick(View v) {
					target.onUpPress();
				}
			});
		}
	}

	@Override
	public void unbind() {
		BaseActivity target = this.target;
		// target is set to null below, so a second unbind call finds it null and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		if (btnToolbarBackView != null) {
			btnToolbarBackView.setOnClickListener(null);
			btnToolbarBackView = null;
		}
	}
}
