/*
 * Injector that sets a CommentLayout's dateFormatter field from a provider. create builds it, and
 * injectMembers asks the provider for a formatter on each call.
 */
package com.valsatix.ui.articles.detail.layout;

import com.valsatix.manager.datetime.DateFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentLayout_MembersInjector implements MembersInjector {
  private final Provider<DateFormatter> dateFormatterProvider;

  @Override
  public final void injectMembers(Object instance) {
    CommentLayout instance_ = (CommentLayout) instance;
    // The cast above lets null pass through, so this check is what turns a null target into a
    // NullPointerException with a clear message.
    if (instance_ == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance_.dateFormatter = dateFormatterProvider.get();
    }
  }

  private CommentLayout_MembersInjector(
      Provider<DateFormatter> dateFormatterProvider) {
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<CommentLayout> create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new CommentLayout_MembersInjector(dateFormatterProvider);
  }
}
