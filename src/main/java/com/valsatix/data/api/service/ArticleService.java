/*
 * Fetches article lists, single articles and article comments through AuthenticatedApiService,
 * unwrapping the list-shaped replies to their items.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.article.detail.ArticleCommentList;
import com.valsatix.data.api.model.response.article.detail.ArticleDetail;
import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.data.api.model.response.article.list.ArticleList;
import com.valsatix.data.api.model.response.article.list.ArticleSummary;

import java.util.List;

import rx.Observable;
import rx.Single;

public final class ArticleService {
    public final AuthenticatedApiService api;

    public ArticleService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final Single<List<ArticleSummary>> getArticles(long lastId, int limit) {
        // A lastId of -1 selects the articles overload that takes no id. Any other value, for
        // example 1234, is passed as the id argument of the two-argument overload. In both cases
        // the ArticleList reply is mapped to its items.
        return (lastId == -1 ? api.articles(20) : api.articles(lastId, 20)).map(ArticleList::getItems);
    }

    /**
     * Unlike the other calls here, this returns an Observable instead of a Single.
     */
    public final Observable<ArticleDetail> getArticle(long articleId) {
        return api.article(articleId);
    }

    public final Single<Comment[]> getComments(long articleId) {
        // Maps the ArticleCommentList reply to its Comment array; an error from api.comments
        // passes through map unchanged.
        return api.comments(articleId).map(ArticleCommentList::getItems);
    }
}
