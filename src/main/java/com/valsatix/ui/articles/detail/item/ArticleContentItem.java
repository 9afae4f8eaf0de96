/*
 * Builds the article body row, converting the article's display text from HTML into styled text
 * once, at construction, alongside the title.
 */
package com.valsatix.ui.articles.detail.item;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;

import com.valsatix.data.api.model.response.article.detail.ArticleDetail;

public final class ArticleContentItem implements ArticleItem {

    private long articleId;
    public String title;
    public CharSequence content;

    /**
     * The annotation tells lint that the API 24 constant below is allowed; the runtime check
     * inside decides which call actually runs.
     */
    @TargetApi(24)
    public ArticleContentItem(ArticleDetail articleDetail) {
        articleId = articleDetail.id;
        title = articleDetail.title;
        // API 24 and later use compact mode; older devices use the one-argument form, which takes
        // no mode flag.
        if (Build.VERSION.SDK_INT >= 24) {
            content = Html.fromHtml(articleDetail.getDisplayText(), Html.FROM_HTML_MODE_COMPACT);
        } else {
            //noinspection deprecation
            content = Html.fromHtml(articleDetail.getDisplayText());
        }
    }

    @Override
    public int getType() {
        return Type.CONTENT;
    }

}
