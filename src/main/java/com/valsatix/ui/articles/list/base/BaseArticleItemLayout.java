/*
 * Base row view for an article. During construction it gets an ImageLoader through the subclass's
 * inject(), and it binds its four child views once inflation finishes. bind() then fills the
 * title, the summary, a formatted count line and an optional image. Subclasses must supply
 * inject(), and bind() works only after onFinishInflate has run.
 */
package com.valsatix.ui.articles.list.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.ArticleCountsFormatter;
import com.valsatix.util.StringUtils;
import com.valsatix.view.image.ImageLoader;

public abstract class BaseArticleItemLayout extends LinearLayout {

  @BindView(R.id.iv_article) ImageView ivArticle;
  @BindView(R.id.tv_article_title) TextView titleView;
  @BindView(R.id.tv_article_body) TextView summaryView;
  @BindView(R.id.vt_article_meta) TextView metaView;

  ImageLoader imageLoader;

  public BaseArticleItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // inject() runs from the constructor, before subclass field initialisers, so it cannot rely on
    // subclass state.
    inject();
  }

  protected abstract void inject();

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  protected void bind(String title, String summary,
                      String imageUrl, int commentCount, int recommendCount) {
    titleView.setText(title);
    summaryView.setText(summary);
    metaView.setText(ArticleCountsFormatter.formatCounts(
      getResources(), commentCount, recommendCount
    ));

    // An empty URL hides the image instead of loading one, so a recycled row does not keep showing
    // an earlier picture.
    if (!StringUtils.isEmpty(imageUrl)) {
      ivArticle.setVisibility(VISIBLE);
      imageLoader.loadImage(imageUrl, ivArticle);
    } else {
      ivArticle.setVisibility(GONE);
    }
  }
}
