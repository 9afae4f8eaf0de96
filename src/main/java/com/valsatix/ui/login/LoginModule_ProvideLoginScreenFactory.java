package com.valsatix.ui.login;

/**
 * Returns the screen held by the module, so every call gives the same instance.
 */
public final class LoginModule_ProvideLoginScreenFactory implements a.a.c_2 {

	private final LoginModule module;

	private LoginModule_ProvideLoginScreenFactory(LoginModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public final Object a() {
		return (LoginScreen) a.a.f.a(module.view, "Cannot return null from a non-@Nullable @Provides method");
	}

	public static a.a.c_2<LoginScreen> create(LoginModule module) {
		return new LoginModule_ProvideLoginScreenFactory(module);
	}
}
