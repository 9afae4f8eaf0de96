/*
 * Sets the imageLoader field of a BaseArticleItemLayout from a Provider. It does this either
 * through injectMembers or through the static injectImageLoader helper that subclass injectors
 * reuse.
 */
package com.valsatix.ui.articles.list.base;

import com.valsatix.view.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleItemLayout_MembersInjector
  implements MembersInjector<BaseArticleItemLayout> {
  private Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(BaseArticleItemLayout instance) {
    // A null target fails at once with a clear message instead of failing deeper in.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectImageLoader(
    BaseArticleItemLayout instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
