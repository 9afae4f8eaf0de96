/*
 * Binder that finds the title and body views of an ArticleBodyLayout by id and assigns them to its
 * fields, then nulls them again on unbind.
 */
package com.valsatix.ui.articles.detail.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ArticleBodyLayout_ViewBinding implements Unbinder {
  private ArticleBodyLayout target;

  public ArticleBodyLayout_ViewBinding(ArticleBodyLayout target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing from the source
    // view.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'titleView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.tv_article_body, "field 'bodyView'", TextView.class);
  }

  @Override public void unbind() {
    ArticleBodyLayout target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bodyView = null;
  }
}
