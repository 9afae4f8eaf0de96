/*
 * Supplies the view stored in the module. get() fails with a NullPointerException if the module
 * was built with a null view.
 */
package com.valsatix.ui.articles.detail.comments;

public final class ArticleCommentModule_ProvideViewFactory implements dagger.internal.Factory<ArticleCommentView> {
  private final ArticleCommentModule module;

  private ArticleCommentModule_ProvideViewFactory(ArticleCommentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticleCommentView get() {  
    // Returns the same stored view on every call.
    return dagger.internal.Preconditions.checkNotNull(
        module.view, 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ArticleCommentView> create(ArticleCommentModule module) {  
    return new ArticleCommentModule_ProvideViewFactory(module);
  }
}
