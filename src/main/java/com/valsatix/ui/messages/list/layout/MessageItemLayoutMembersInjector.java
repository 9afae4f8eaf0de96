/*
 * Sets a MessageItemLayout's DateFormatter from a Provider; instances are made only through the
 * static create factory.
 */
package com.valsatix.ui.messages.list.layout;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valsatix.manager.datetime.DateFormatter;

public final class MessageItemLayoutMembersInjector implements MembersInjector {
  private final Provider<DateFormatter> settingsProvider;

  @Override
  public final void injectMembers(Object instance) {
    // Other types fail with ClassCastException; null passes the cast and is rejected next.
    MessageItemLayout target = (MessageItemLayout) instance;
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection.
    target.settings = settingsProvider.get();
  }

  private MessageItemLayoutMembersInjector(Provider<DateFormatter> settingsProvider) { 
    // Java assertions are off unless enabled, so a null provider usually gets past this and fails
    // only in injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MessageItemLayout> create(Provider<DateFormatter> settingsProvider) { 
      return new MessageItemLayoutMembersInjector(settingsProvider);
  }
}
