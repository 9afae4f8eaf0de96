/*
 * Factory, obtained through create, that hands out the view stored in an ArticleListModule.
 */
package com.valsatix.ui.articles.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListModule_ProvideViewFactory implements Factory {
  private final ArticleListModule module;

  private ArticleListModule_ProvideViewFactory(ArticleListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Object get() {
    // Returns the same stored view on every call; a null view throws NullPointerException.
    return
        Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleListView> create(ArticleListModule module) {
    return new ArticleListModule_ProvideViewFactory(module);
  }
}
