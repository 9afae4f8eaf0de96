package com.valsatix.ui;

import android.os.Bundle;

public abstract class PresenterActivity<T extends di.base.component.BaseComponent> extends android.support.v7.app.AppCompatActivity {

	lib.analytics.tracking.api.Analytics appContainer;

	public T component;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// component is null until this returns; subclasses read it afterwards.
		component = createComponent();
	}

	protected abstract T createComponent();
}
