/*
 * Factory that returns the LoginScreen stored in a LoginModule. Every get() gives that same
 * instance and throws NullPointerException if it is null.
 */
package com.valsatix.ui.login;

public final class LoginModule_ProvideLoginScreenFactory implements dagger.internal.Factory {

	private final LoginModule module;

	private LoginModule_ProvideLoginScreenFactory(LoginModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public final Object get() {
		return dagger.internal.Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<LoginScreen> create(LoginModule module) {
		return new LoginModule_ProvideLoginScreenFactory(module);
	}
}
