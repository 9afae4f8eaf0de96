/*
 * Connects a BaseArticleItemLayout to its child views. The constructor looks up each of the four
 * ids in the source view and assigns the result to the matching field, and unbind() clears those
 * fields again.
 */
package com.valsatix.ui.articles.list.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class BaseArticleItemLayout_ViewBinding implements Unbinder {

  private BaseArticleItemLayout target;

  public BaseArticleItemLayout_ViewBinding(BaseArticleItemLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field description goes into that error.
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'",
        ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'titleView'",
        TextView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.tv_article_body, "field 'summaryView'",
        TextView.class);
    target.metaView = Utils.findRequiredViewAsType(source, R.id.vt_article_meta, "field 'metaView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind does nothing, since target is cleared at the end of the first.
    if (target == null) {
      return;
    }

    target.ivArticle = null;
    target.titleView = null;
    target.summaryView = null;
    target.metaView = null;
    target = null;
  }
}
