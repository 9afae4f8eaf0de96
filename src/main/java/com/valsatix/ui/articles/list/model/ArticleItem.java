/*
 * Row model built from an ArticleSummary by copying its fields. The id serves both as the
 * adapter's stable row id and as the Identifiable id.
 */
package com.valsatix.ui.articles.list.model;

import com.valsatix.data.api.model.response.article.list.ArticleSummary;
import com.valsatix.manager.selection.Identifiable;

import org.threeten.bp.LocalDate;

public final class ArticleItem implements Identifiable {

  public long id;

  public String title;

  public String summary;

  private LocalDate created;

  public String image;

  public int commentsCount;

  public int recommendedCount;

  public ArticleItem(ArticleSummary summary) {
    id = summary.id;
    title = summary.title;
    this.summary = summary.summary;
    created = summary.created;
    image = summary.image;
    this.commentsCount = summary.commentsCount;
    recommendedCount = summary.recommendedCount;
  }

  @Override
  public final long getId() {
    return id;
  }
}
