/*
 * Dagger factory that looks up the InputMethodManager system service on the provided Context at
 * each get() call.
 */
package com.valsatix;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerFactory implements dagger.internal.Factory<InputMethodManager> {
  private final SystemServiceModule module;
  private final javax.inject.Provider<Context> contextProvider;

  private InputMethodManagerFactory(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public InputMethodManager get() {
    // getSystemService returns Object, hence the cast; a null result makes checkNotNull throw a
    // NullPointerException with the message below.
    return dagger.internal.Preconditions.checkNotNull(
        (InputMethodManager) contextProvider.get().getSystemService(Context.INPUT_METHOD_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Instances come only from create, since the constructor is private.
   */
  public static dagger.internal.Factory<InputMethodManager> create(SystemServiceModule module, javax.inject.Provider<Context> contextProvider) {
    return new InputMethodManagerFactory(module, contextProvider);
  }

}
