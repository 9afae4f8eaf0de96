/*
 * Holds the view that the injection graph provides. Builds the presenter from that view, the
 * article service, the scheduler transformers and the error messages.
 */
package com.valsatix.ui.articles.detail.comments;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class ArticleCommentModule {
    final ArticleCommentView view;

    public ArticleCommentModule(ArticleCommentView view) {
        this.view = view;
    }

    /**
     * Static, so it needs no module instance; the view comes in as a parameter.
     */
    static ArticleCommentPresenter providePresenter(ArticleCommentView view, ArticleService commentService, SchedulerTransformers sessionManager, ErrorMessages errorMapper) {
        return new ArticleCommentPresenterImpl(view, commentService, sessionManager, errorMapper);
    }
}
