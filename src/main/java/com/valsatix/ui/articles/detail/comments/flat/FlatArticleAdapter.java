/*
 * Article adapter that keeps all inherited behavior except that it always reports replies as not
 * allowed.
 */
package com.valsatix.ui.articles.detail.comments.flat;

import android.content.Context;

import com.valsatix.ui.articles.detail.ArticleAdapter;

public final class FlatArticleAdapter extends ArticleAdapter {

  public FlatArticleAdapter(Context context) {
    super(context);
  }

  @Override public final boolean allowReply() {
    return false;
  }
}
