/*
 * Keeps a single LoginModule in a static field visible within this package.
 */
package com.valsatix.ui.login;

public final class LoginModuleHolder {

	static LoginModule module;
}
