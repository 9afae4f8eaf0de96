/*
 * Keeps the article id and the current root comment, and turns them into a list of items for the
 * view. loadThread stores both and shows the root followed by one reply item per subcomment.
 * postComment sends the reply, reloads all comments of the article, picks the root out by id, and
 * rebuilds the list. On success rootComment is replaced by the reloaded copy, which is what finish
 * later returns. loadThread must run first, since postComment reads articleId and rootComment.
 */
package com.valsatix.ui.articles.detail.comments;

import com.valsatix.data.api.model.request.comment.CommentRequest;
import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.data.api.service.ArticleService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.ui.articles.detail.item.ArticleReplyItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;

public final class ArticleCommentPresenterImpl implements ArticleCommentPresenter {

    final ArticleCommentView view;

    private final ArticleService commentService;
    private final SchedulerTransformers sessionManager;
    final ErrorMessages errorMapper;

    private long articleId;
    private Comment rootComment;

    private Subscription subscription;

    public ArticleCommentPresenterImpl(ArticleCommentView view, ArticleService commentService, SchedulerTransformers sessionManager, ErrorMessages errorMapper) {
        this.view = view;
        this.commentService = commentService;
        this.sessionManager = sessionManager;
        this.errorMapper = errorMapper;
    }

    @Override
    public void loadThread(long articleId, Comment comment) {
        this.articleId = articleId;
        this.rootComment = comment;

        if (rootComment != null) {
            // Sized for the root plus its replies; example: 3 subcomments give a list of 4.
            List<ArticleCommentItem> items = new ArrayList<>(rootComment.getSubcomments().length + 1);
            items.add(new ArticleCommentItem(rootComment));
            Comment[] subcomments = rootComment.getSubcomments();
            for (Comment subcomment : subcomments) {
                // Each reply item carries the root's id; comment and rootComment are the same
                // object here.
                items.add(new ArticleReplyItem(comment.getId(), subcomment));
            }

            view.showComments(items);
        }
    }

    @Override
    public void postComment(CharSequence text) {
        if (StringUtils.isEmpty(text))
            // should not be even called but anyway
            view.refreshSendButton();
        else {
            // The input is locked before the request starts, so nothing can be edited or sent
            // twice while it is in flight.
            view.showLoading();

            // The request carries the root comment's id together with the typed text.
            CommentRequest request = new CommentRequest(rootComment.getId(), text.toString());
            // getComments only runs after sendComment completes, so the reload includes the new
            // reply. The result is then reduced to the root, turned into items, and moved through
            // the scheduler transformer. The subscription is kept so dispose can cancel it.
            subscription = commentService.api.sendComment(articleId, request)
                .andThen(commentService.getComments(articleId))
                .map(this::findSelfIn)
                .map(ArticleCommentPresenterImpl::buildThread)
                .compose(sessionManager.singleTransformer)
                .subscribe(new SingleSubscriber<CommentThread>() {
                    @Override
                    public void onSuccess(CommentThread commentThread) {
                        // Swap in the reloaded root so that finish returns the copy that holds the
                        // new reply.
                        rootComment = commentThread.comment;
                        view.showComments(commentThread.items);
                        // Clearing and unlocking the input comes before the scroll, so the screen
                        // settles on the newest reply.
                        view.resetCommentInput();
                        view.scrollToLatest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the input is unlocked again with the typed text kept.
                        view.showMessage(errorMapper.getErrorMessage(e));
                        view.unlockCommentInput();
                    }
                });
        }
    }

    private Comment findSelfIn(Comment[] comments) {
        // A linear match on id against the saved root; null is returned if the root is not in the
        // reloaded list.
        long selfId = rootComment.getId();
        for (Comment comment : comments) {
            if (comment.getId() == selfId) {
                return comment;
            }
        }

        return null;
    }

    @Override
    public void finish() {
        // Hands the view rootComment, replaced by the reloaded root after each successful reply.
        view.returnComment(rootComment);
    }

    @Override
    public void dispose() {
        // The subscription is null until the first post starts.
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    private static CommentThread buildThread(Comment comment) {
        // Unlike loadThread, this accepts null or empty subcomments and gives a one-item list;
        // example: 2 subcomments give 3 items.
        List<ArticleCommentItem> items = new ArrayList<>();
        long id = comment.getId();

        items.add(new ArticleCommentItem(comment));

        Comment[] subcomments = comment.getSubcomments();
        if (subcomments != null && subcomments.length > 0) {
            for (Comment subcomment : subcomments) {
                items.add(new ArticleReplyItem(id, subcomment));
            }
        }

        return new CommentThread(comment, items);
    }

    /**
     * Pairs the reloaded root with its items, so onSuccess can update rootComment and the screen
     * from one value.
     */
    static final class CommentThread {

        private final Comment comment;
        final List<ArticleCommentItem> items;

        CommentThread(Comment comment, List<ArticleCommentItem> items) {
            this.comment = comment;
            this.items = items;
        }
    }
}
