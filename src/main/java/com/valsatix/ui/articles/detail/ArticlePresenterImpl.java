/*
 * Drives the article screen. loadData fetches the article once and feeds it to two streams: one
 * builds the image, content and stats rows, the other then fetches that article's comments, and
 * both push results to the ArticleView. sendComment posts the text and then fetches the whole
 * comment list again. recommend shows a requested state and marks the article recommended after a
 * delay, with no service call. The article id, the last detail and the map of top-level comments
 * are written by these callbacks and read by onItemClick and recommend, so loadArticle must run
 * before the others.
 */
package com.valsatix.ui.articles.detail;

import android.os.Handler;
import android.support.v4.util.Pair;

import com.valsatix.data.api.model.response.article.detail.ArticleDetail;
import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.data.api.model.request.comment.ContentRequest;
import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.ui.articles.detail.item.ArticleContentItem;
import com.valsatix.ui.articles.detail.item.ArticleImageItem;
import com.valsatix.ui.articles.detail.item.ArticleItem;
import com.valsatix.ui.articles.detail.item.ArticleReplyItem;
import com.valsatix.ui.articles.detail.item.ArticleStatsItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.SingleSubscriber;
import rx.Subscription;

public final class ArticlePresenterImpl implements ArticlePresenter{

    /**
     * Holds the two load subscriptions; it is passed to SubscriptionUtils.unsubscribeQuietly at
     * the start of every load and in stop.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Only one send is tracked; starting another send cancels the earlier one first.
     */
    private Subscription sendSubscription;

    final ArticleView view;
    private final ArticleService service;
    private final SchedulerTransformers sessionManager;
    final ErrorMessages errorMapper;

    /**
     * Set only by loadArticle and used by refresh, sendComment and onItemClick; it is 0 until
     * loadArticle is called.
     */
    private long articleId;
    /**
     * Last loaded article, null until the first detail result arrives; recommend does nothing
     * while it is null.
     */
    ArticleDetail detail;
    /**
     * Top-level comments keyed by id, replaced whenever a comment list arrives; onItemClick reads
     * it, so comments must have loaded before any comment row is clicked.
     */
    android.support.v4.util.LongSparseArray<Comment> comments;

    public ArticlePresenterImpl(ArticleView view,
                                ArticleService service,
                                SchedulerTransformers sessionManager,
                                ErrorMessages errorMapper) {
        this.view = view;
        this.service = service;
        this.sessionManager = sessionManager;
        this.errorMapper = errorMapper;
    }

    @Override
    public void loadArticle(long articleId) {
        this.articleId = articleId;
        loadData(articleId);
    }

    @Override
    public void refresh() {
        loadData(articleId);
    }

    @Override
    public void sendComment(CharSequence text) {
        // Empty text, as judged by StringUtils.isEmpty, sends nothing; the view only re-evaluates
        // its send button.
        if (StringUtils.isEmpty(text)) {
            view.refreshSendButton();
            return;
        }
        // Cancelling the previous send ensures that only the latest send's result reaches the
        // view.
        SubscriptionUtils.unsubscribeQuietly(sendSubscription);
        view.showSendingComment();
        // Once the post completes, the full comment list is fetched again and rebuilt with
        // toCommentsResult, so the view gets the new comment in its server position, not an
        // appended local copy.
        sendSubscription = service.api.sendComment(articleId, new ContentRequest(text.toString()))
                .andThen(service.getComments(articleId))
                .map(comments -> toCommentsResult(comments))
                .compose(sessionManager.singleTransformer)
                .subscribe(new SingleSubscriber<CommentsResult>() {
                    @Override
                    public void onSuccess(CommentsResult result) {
                        // Replacing the map keeps reply lookups in onItemClick in step with the
                        // list just shown.
                        comments = result.comments;
                        view.showComments(result.items);
                        view.hideSendingComment();
                        view.scrollToLatest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is mapped to a message and the comment input is
                        // unlocked.
                        view.showError(errorMapper.getErrorMessage(e));
                        view.unlockCommentInput();
                    }
                });
    }

    @Override
    public void onItemClick(ArticleCommentItem item) {
        // A reply resolves to its parent's id and a top-level comment to its own, so the map,
        // which holds top-level comments only, is always queried with a top-level id; for example,
        // a reply under comment 7 looks up 7. A missing id gives null.
        long parentId = (item.getType() == ArticleItem.Type.COMMENT_REPLY) ?
                ((ArticleReplyItem) item).parentId : item.commentId;
        view.showReply(articleId, comments.get(parentId, null));
    }

    @Override
    public void recommend() {
        if (detail != null) {
            ArticleStatsItem statsItem = toStatsItem(detail);
            // State 2 appears at once, and markRecommended replaces it 1500 ms later with state 1.
            statsItem.recommendState = ArticleStatsItem.RECOMMEND_REQUESTED;
            view.showItem(statsItem);
            // A Handler built with no Looper binds to the calling thread's Looper, so recommend
            // must be called on a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> markRecommended(), 1500L);
        }
    }

    private void markRecommended() {
        // This changes the shared detail, so every stats row built from it afterwards shows the
        // article as recommended.
        detail.didRecommend = true;
        view.showItem(toStatsItem(detail));
    }

    private void loadData(long articleId) {
        // Cancels the previous load's work before starting a new one, so an older response cannot
        // overwrite a newer one.
        SubscriptionUtils.unsubscribeQuietly(subscriptions);

        // shared between the detail and the comments subscriptions
        rx.Observable<ArticleDetail> articleObservable = service.getArticle(articleId).publish().autoConnect(2);

        // Because of autoConnect(2), subscribing here does not yet start the request; it starts
        // when the comments chain below subscribes, and both chains receive the same single
        // response.
        Subscription detailDisposable = articleObservable.map(articleDetail -> buildItems(articleDetail))
                .compose(sessionManager.observableTransformer)
                .subscribe(new Observer<Pair<ArticleDetail, List<ArticleItem>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed article load hides the spinner, reports the message, clears the
                        // list with null and shows the load-error state.
                        view.hideLoading();
                        view.showError(errorMapper.getErrorMessage(e));
                        view.showItems(null);
                        view.showLoadError();
                    }

                    @Override
                    public void onNext(Pair<ArticleDetail, List<ArticleItem>> result) {
                        // Storing the detail before showing the rows lets recommend work as soon
                        // as the stats row is visible.
                        detail = result.first;
                        view.hideLoading();
                        view.showItems(result.second);
                    }
                });
        subscriptions.add(detailDisposable);

        // Comments are fetched with the id from the loaded detail and only after it arrives, so a
        // failed article load also ends this chain with an error.
        Subscription commentsDisposable = articleObservable.flatMap(articleDetail -> loadComments(articleDetail))
                .map(comments -> toCommentsResult(comments))
                .compose(sessionManager.observableTransformer)
                .subscribe(new Observer<CommentsResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A comment failure only hides the comment spinner; no message is shown
                        // for it.
                        view.hideCommentLoading();
                    }

                    @Override
                    public void onNext(CommentsResult result) {
                        view.hideCommentLoading();
                        comments = result.comments;
                        view.showComments(result.items);
                    }
                });
        subscriptions.add(commentsDisposable);
    }

    /**
     * Rows are ordered as image (only when the image string is non-empty), then content, then
     * stats; for example, an article with no image gives content and stats. The detail is returned
     * in the Pair so onNext can store it with the rows.
     */
    private Pair<ArticleDetail, List<ArticleItem>> buildItems(ArticleDetail articleDetail) {
        List<ArticleItem> items = new ArrayList<>();
        if (!StringUtils.isEmpty(articleDetail.image)) {
            items.add(new ArticleImageItem(articleDetail.image));
        }
        items.add(new ArticleContentItem(articleDetail));
        items.add(toStatsItem(articleDetail));
        return new Pair<>(articleDetail, items);
    }

    private rx.Observable<Comment[]> loadComments(ArticleDetail articleDetail) {
        return service.getComments(articleDetail.id).toObservable();
    }

    /**
     * Flattens comments so each top-level comment is followed by its replies, while the map holds
     * top-level comments only. For example, A (id 1, replies r1 and r2) and B (id 2) give the rows
     * A, r1, r2, B, with parent 1 on both replies, and the map {1: A, 2: B}. An empty array gives
     * an empty map and list, and a duplicate id keeps the later comment in the map.
     */
    private static CommentsResult toCommentsResult(Comment[] comments) {
        int commentsCount = comments.length;
        android.support.v4.util.LongSparseArray<Comment> commentsMap = new android.support.v4.util.LongSparseArray<>(commentsCount);
        List<ArticleCommentItem> items = new ArrayList<>(commentsCount);

        if (commentsCount > 0) {
            for (Comment comment : comments) {
                long commentId = comment.getId();
                commentsMap.put(commentId, comment);

                items.add(new ArticleCommentItem(comment));

                Comment[] subcomments = comment.getSubcomments();
                // Null or empty subcomment arrays add no rows.
                if (subcomments != null && subcomments.length > 0) {
                    for (Comment reply: subcomments) {
                        items.add(new ArticleReplyItem(commentId, reply));
                    }
                }
            }
        }

        return new CommentsResult(commentsMap, items);
    }

    /**
     * Maps didRecommend to state 1 or 0; state 2 is ArticleStatsItem.RECOMMEND_REQUESTED, set only
     * by recommend.
     */
    private static ArticleStatsItem toStatsItem(ArticleDetail detail) {
        int recommendedState = detail.didRecommend ? 1 : 0;
        return new ArticleStatsItem(detail.commentsCount, detail.recommendedCount, recommendedState);
    }

    /**
     * Pairs the lookup map with the row list so both are built in one mapping step and assigned
     * together in the subscriber.
     */
    static final class CommentsResult {

        final android.support.v4.util.LongSparseArray<Comment> comments;
        final List<ArticleCommentItem> items;

        CommentsResult(android.support.v4.util.LongSparseArray<Comment> map, List<ArticleCommentItem> items) {
            this.comments = map;
            this.items = items;
        }
    }

    @Override
    public void stop() {
        // Cancels the load group and any pending send; the delayed markRecommended post is
        // separate and is not touched here.
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
        SubscriptionUtils.unsubscribeQuietly(sendSubscription);
    }
}
