package com.valsatix.ui.articles.list;

import java.util.List;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.articles.list.model.ArticleItem;
import com.valsatix.util.rx.SubscriptionUtils;

import rx.f_2;
import rx.g_2;
import rx.j;
import rx.m;

/**
 * Loads a class's articles, maps them to ArticleItem, and reports the list or an error message to
 * the view.
 */
public final class ArticleListPresenterImpl implements ArticleListPresenter {

  final ArticleListView view;
  final ErrorMessages errorMapper;
  private final ArticleService apiService;
  private final SchedulerTransformers scheduler;
  private m subscription;

  public ArticleListPresenterImpl(ArticleListView view, ArticleService apiService,
      SchedulerTransformers scheduler, ErrorMessages errorMapper) {
    this.view = view;
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.errorMapper = errorMapper;
  }

  @Override
  public final void loadArticles(long classId) {
    SubscriptionUtils.unsubscribeQuietly(subscription);
    view.hideMessage();

    subscription = j.a(apiService.getArticles(classId, 20))
        .c(f_2::a)
        .e(ArticleItem::new)
        .f()
        .a(scheduler.observableTransformer)
        .a(new g_2() {
          @Override public void onCompleted() {}

          // Loading is hidden before the message shows. false keeps the list visible rather than
          // swapping in the empty screen.
          @Override public void onError(Throwable e) {
            view.hideLoading();

            String errorMessage = errorMapper.getErrorMessage(e);
            view.showMessage(errorMessage);
            view.updateEmptyState(false);
          }

          // updateEmptyState goes last, so it checks the state that showArticles left.
          @Override public void onNext(Object object) {
            List<ArticleItem> articles = (List<ArticleItem>) object;

            view.showArticles(articles);
            view.hideLoading();
            view.updateEmptyState(true);
          }
        });
  }

  @Override
  public final void detach() {
    SubscriptionUtils.unsubscribeQuietly(subscription);
  }
}
