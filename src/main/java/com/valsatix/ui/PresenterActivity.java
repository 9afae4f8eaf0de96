package com.valsatix.ui;

import android.os.Bundle;

public abstract class PresenterActivity<T extends d.a.a.a_2> extends android.support.v7.app.AppCompatActivity {

	c.a.a.a.a_2 appContainer;

	public T component;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// component is null until this returns; subclasses read it afterwards.
		component = createComponent();
	}

	protected abstract T createComponent();
}
