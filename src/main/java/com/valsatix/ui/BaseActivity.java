package com.valsatix.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import butterknife.OnClick;
import butterknife.Optional;

import com.valsatix.faculty.R;

/**
 * Subclasses supply a layout through getLayoutId; returning 0 skips inflation.
 */
public abstract class BaseActivity<T extends di.base.component.BaseComponent> extends PresenterActivity<T> {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int layoutId = getLayoutId();
		if (layoutId != 0) {
			// appContainer must be injected before this runs; the layout goes into the ViewGroup
			// it returns for this activity, not through setContentView.
			ViewGroup contentFrame = appContainer.a(this);
			getLayoutInflater().inflate(layoutId, contentFrame);
		}
	}

	/**
	 * Use this method instead of getIntent().getExtras(). It takes into account
	 * savedInstanceState
	 */
	protected final Bundle resolveBundle(Bundle savedInstanceState) {
		return savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
	}

	protected final void transitionForward() {
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}

	protected final void transitionBack() {
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
	}

	@OnClick @Optional
	public void onUpPress() {
		finish();
		// Called right after finish() so the closing slide animation applies.
		transitionBack();
	}

	/**
	 * The screen's own toolbar becomes its action bar; the themes have none of their own.
	 */
	protected final void setupToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
	}

	public abstract int getLayoutId();
}
