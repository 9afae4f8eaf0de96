/*
 * Supplies the article screen's objects: an instance carries the ArticleView it was built with,
 * and the static providePresenter builds the presenter implementation.
 */
package com.valsatix.ui.articles.detail;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class ArticleModule {

    final ArticleView view;

    public ArticleModule(ArticleView view) {
        this.view = view;
    }

    /**
     * Being static, this does not read the module's own view field; the view arrives as an
     * argument, which ArticlePresenterFactory takes from its view provider.
     */
    public static ArticlePresenter providePresenter(ArticleView view,
                                                    ArticleService service,
                                                    SchedulerTransformers sessionManager,
                                                    ErrorMessages errorMapper) {
        return new ArticlePresenterImpl(view, service, sessionManager, errorMapper);
    }
}
