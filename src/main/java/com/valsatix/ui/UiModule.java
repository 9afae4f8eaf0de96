/*
 * An empty module with only a no-argument constructor; UiModuleProvideFactory keeps an instance of
 * it.
 */
package com.valsatix.ui;

public final class UiModule {
	public UiModule() {
	}
}
