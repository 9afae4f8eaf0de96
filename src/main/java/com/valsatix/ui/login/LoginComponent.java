/*
 * Component contract that injects a LoginActivity; its builder takes a LoginModule before build().
 */
package com.valsatix.ui.login;

public interface LoginComponent extends di.base.component.BaseComponent {

	void inject(LoginActivity activity);

	interface LoginComponentBuilder {
		LoginComponentBuilder loginModule(LoginModule module);

		LoginComponent build();
	}
}
