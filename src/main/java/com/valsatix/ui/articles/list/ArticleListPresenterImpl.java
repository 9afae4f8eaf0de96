/*
 * Presenter that requests articles for an id from ArticleService, passing a second argument of 20,
 * and wraps each article in an ArticleItem. It reports the resulting list, or a mapped error
 * message, to the view. Only one subscription is held at a time: each load replaces it and detach
 * cancels it.
 */
package com.valsatix.ui.articles.list;

import java.util.List;

import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.articles.list.model.ArticleItem;
import com.valsatix.util.rx.SubscriptionUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public final class ArticleListPresenterImpl implements ArticleListPresenter {

  final ArticleListView view;
  final ErrorMessages errorMapper;
  private final ArticleService apiService;
  private final SchedulerTransformers scheduler;
  private Subscription subscription;

  public ArticleListPresenterImpl(ArticleListView view, ArticleService apiService,
      SchedulerTransformers scheduler, ErrorMessages errorMapper) {
    this.view = view;
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.errorMapper = errorMapper;
  }

  @Override
  public final void loadArticles(long classId) {
    // Cancelling the previous request first means that a quick second selection drops the older
    // result instead of letting it arrive late.
    SubscriptionUtils.unsubscribeQuietly(subscription);
    view.hideMessage();

    // The response is split into single articles, each is wrapped in ArticleItem, and they are
    // collected back into one list, so onNext runs once per load.
    subscription = apiService.getArticles(classId, 20).toObservable()
        .flatMap(Observable::from)
        .map(ArticleItem::new)
        .toList()
        .compose(scheduler.observableTransformer)
        .subscribe(new Observer() {
          @Override public void onCompleted() {}

          // On error the loading indicators stop and the mapped message shows. false keeps the
          // empty screen hidden so the message stays visible with the list.
          @Override public void onError(Throwable e) {
            view.hideLoading();

            String errorMessage = errorMapper.getErrorMessage(e);
            view.showMessage(errorMessage);
            view.updateEmptyState(false);
          }

          @Override public void onNext(Object object) {
            List<ArticleItem> articles = (List<ArticleItem>) object;

            view.showArticles(articles);
            view.hideLoading();
            // true lets the view show the empty screen if the load returned no articles.
            view.updateEmptyState(true);
          }
        });
  }

  @Override
  public final void detach() {
    SubscriptionUtils.unsubscribeQuietly(subscription);
  }
}
