/*
 * Fills an ArticleItemLayout's imageLoader. create() wraps an ImageLoader Provider, and
 * injectMembers passes that provider to the base layout's static helper, because the field belongs
 * to BaseArticleItemLayout.
 */
package com.valsatix.ui.articles.list.layout;

import com.valsatix.ui.articles.list.base.BaseArticleItemLayout_MembersInjector;
import com.valsatix.view.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleItemLayout_MembersInjector implements MembersInjector<ArticleItemLayout> {
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(ArticleItemLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseArticleItemLayout_MembersInjector.injectImageLoader(instance, imageLoaderProvider);
  }

  private ArticleItemLayout_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up only at
    // injection time.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArticleItemLayout> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ArticleItemLayout_MembersInjector(imageLoaderProvider);
  }
}
