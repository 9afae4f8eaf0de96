/*
 * Linear layout that shows an article's title and body text. It binds both child views when
 * inflation finishes and fills them from an ArticleContentItem.
 */
package com.valsatix.ui.articles.detail.layout;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.detail.item.ArticleContentItem;

public class ArticleBodyLayout extends LinearLayout {

  @BindView(R.id.tv_article_title) TextView titleView;
  @BindView(R.id.tv_article_body) TextView bodyView;

  public ArticleBodyLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // Links inside the body text only react to taps once a link movement method is set; without
    // it, clickable spans would show but do nothing.
    bodyView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Call only after inflation has finished, because both text views stay null until ButterKnife
   * binds them.
   */
  public void setData(ArticleContentItem item) {
    this.titleView.setText(item.title);
    this.bodyView.setText(item.content);
  }
}
