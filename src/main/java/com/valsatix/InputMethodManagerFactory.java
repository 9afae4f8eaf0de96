package com.valsatix;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Looks up InputMethodManager from the injected Context on every call, so it follows whatever
 * Context the provider returns.
 */
public final class InputMethodManagerFactory implements a.a.c_2<InputMethodManager> {
  private final SystemServiceModule module;
  private final javax.a.a_2<Context> contextProvider;

  private InputMethodManagerFactory(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    // Asserts only; disabled assertions let null through.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public InputMethodManager a() {
    return a.a.f.a(
        (InputMethodManager) contextProvider.a().getSystemService(Context.INPUT_METHOD_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<InputMethodManager> create(SystemServiceModule module, javax.a.a_2<Context> contextProvider) {
    return new InputMethodManagerFactory(module, contextProvider);
  }

}
