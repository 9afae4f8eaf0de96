/*
 * Injects the comment activity; its Builder takes the module that carries the view.
 */
package com.valsatix.ui.articles.detail.comments;

public interface ArticleCommentComponent extends di.base.component.BaseComponent {

    void inject(ArticleCommentActivity commentActivity);

    interface Builder {

        Builder module(ArticleCommentModule module);

        ArticleCommentComponent build();
    }
}
