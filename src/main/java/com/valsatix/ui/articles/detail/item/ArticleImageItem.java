/*
 * Row holding only the article's header image URL; the presenter adds it only when that URL is
 * non-empty.
 */
package com.valsatix.ui.articles.detail.item;

public final class ArticleImageItem implements ArticleItem {

    public String imageUrl;

    public ArticleImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getType() {
        return Type.IMAGE;
    }
}
