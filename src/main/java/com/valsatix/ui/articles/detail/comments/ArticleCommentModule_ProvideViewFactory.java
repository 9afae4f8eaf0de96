package com.valsatix.ui.articles.detail.comments;

/**
 * Returns the view held by the module; a module built with a null view fails here with the
 * message.
 */
public final class ArticleCommentModule_ProvideViewFactory implements a.a.c_2<ArticleCommentView> {
  private final ArticleCommentModule module;

  private ArticleCommentModule_ProvideViewFactory(ArticleCommentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticleCommentView a() {  
    return (ArticleCommentView) a.a.f.a(
        module.view, 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c_2<ArticleCommentView> create(ArticleCommentModule module) {  
    return new ArticleCommentModule_ProvideViewFactory(module);
  }
}
