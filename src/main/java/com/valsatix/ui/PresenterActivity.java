package com.valsatix.ui;

import android.os.Bundle;

public abstract class PresenterActivity<T extends di.base.component.BaseComponent> extends android.support.v7.app.AppCompatActivity {

	lib.analytics.tracking.api.Analytics appContainer;

	public T component;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// component is null until this returns; subclasses read it afterwards.
		component = (T) createPresenter();
	}

	/**
	 * Screens build and return their component here; the screens that still override
	 * createComponent() get it through this default.
	 */
	public di.base.component.BaseComponent createPresenter() {
		return createComponent();
	}

	protected T createComponent() {
		return null;
	}
}
