/*
 * Builds an ErrorMessages on each get() from a Context and a ConnectivityHolder taken from their
 * providers; nothing is cached between calls.
 */
package com.valsatix.manager.preferences;

import android.content.Context;

import com.valsatix.manager.connectivity.ConnectivityHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessagesFactory implements Factory<ErrorMessages> {
  private final Provider<Context> contextProvider;
  private final Provider<ConnectivityHolder> connectivityProvider;

  /**
   * These asserts guard against null providers only when assertions are enabled at runtime.
   */
  private ErrorMessagesFactory(Provider<Context> contextProvider, Provider<ConnectivityHolder> connectivityProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public ErrorMessages get() {  
    return new ErrorMessages(contextProvider.get(), connectivityProvider.get());  
  }

  public static Factory<ErrorMessages> create(Provider<Context> contextProvider, Provider<ConnectivityHolder> connectivityProvider) {  
    return new ErrorMessagesFactory(contextProvider, connectivityProvider);  
  }
}
