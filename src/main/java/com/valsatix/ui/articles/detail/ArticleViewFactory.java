/*
 * Provides the ArticleView held by an ArticleModule. Each get() returns that same view and throws
 * NullPointerException if the module was built with null.
 */
package com.valsatix.ui.articles.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewFactory implements Factory<ArticleView> {
  private final ArticleModule module;

  private ArticleViewFactory(ArticleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticleView get() {
    return
        Preconditions.checkNotNull(
            module.view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleView> create(ArticleModule module) {
    return new ArticleViewFactory(module);
  }
}
