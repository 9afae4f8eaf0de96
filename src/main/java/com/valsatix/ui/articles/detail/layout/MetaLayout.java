/*
 * Linear layout for an article's stats line and recommend button. It binds its child views on
 * inflation and lets callers attach a click listener to the recommend button. It shows the comment
 * and recommendation counts as text formatted by ArticleCountsFormatter.
 */
package com.valsatix.ui.articles.detail.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.articles.ArticleCountsFormatter;
import com.valsatix.ui.articles.detail.item.ArticleStatsItem;

public class MetaLayout extends LinearLayout {

  @BindView(R.id.ll_recommend_button) View recommendButton;
  @BindView(R.id.tv_article_meta) TextView metaTextView;
  @BindView(R.id.tv_recommend_text) TextView recommendTextView;
  @BindView(R.id.recommend_button_icon) View starIcon;
  @BindView(R.id.recommend_button_progress_bar) View recommendProgressBar;

  public MetaLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * The null check covers calls made before the views are bound. A listener passed at that point
   * is dropped, not kept for later.
   */
  public void setRecommendListener(OnClickListener recommendListener) {
    if (this.recommendButton != null) {
      this.recommendButton.setOnClickListener(recommendListener);
    }
  }

  public void setData(ArticleStatsItem stats) {
    setMetaData(stats);
  }

  /**
   * Only the meta text changes here; the recommend text, star icon and progress bar keep their
   * current state.
   */
  private void setMetaData(ArticleStatsItem stats) {
    CharSequence meta =
        ArticleCountsFormatter.formatCounts(getResources(), stats.commentsCount,
            stats.recommendedCount);
    this.metaTextView.setText(meta);
  }
}
