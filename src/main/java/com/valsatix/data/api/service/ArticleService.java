package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.article.detail.ArticleCommentList;
import com.valsatix.data.api.model.response.article.detail.ArticleDetail;
import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.data.api.model.response.article.list.ArticleList;
import com.valsatix.data.api.model.response.article.list.ArticleSummary;

import java.util.List;

import rx.f_2;
import rx.j;

public final class ArticleService {
    public final AuthenticatedApiService api;

    public ArticleService(AuthenticatedApiService api) {
        this.api = api;
    }

    public final j<List<ArticleSummary>> getArticles(long lastId, int limit) {
        // A lastId of -1 selects the overload without an id; any other value, including 0, is sent
        // as lastId.
        return (lastId == -1 ? api.articles(20) : api.articles(lastId, 20)).d(ArticleList::getItems);
    }

    /**
     * Unlike the other calls here, this returns an f_2 instead of a j.
     */
    public final f_2<ArticleDetail> getArticle(long articleId) {
        return api.article(articleId);
    }

    public final j<Comment[]> getComments(long articleId) {
        return api.comments(articleId).d(ArticleCommentList::getItems);
    }
}
