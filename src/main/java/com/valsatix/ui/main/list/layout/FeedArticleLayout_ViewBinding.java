/*
 * Runs the article item binding first, then sets a root click listener that forwards to
 * FeedArticleLayout.onClicked.
 */
package com.valsatix.ui.main.list.layout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valsatix.ui.articles.list.base.BaseArticleItemLayout_ViewBinding;

public class FeedArticleLayout_ViewBinding extends BaseArticleItemLayout_ViewBinding {
  private FeedArticleLayout target;

  private View source;

  public FeedArticleLayout_ViewBinding(final FeedArticleLayout target, View source) {
    super(target, source);

    this.target = target;

    this.source = source;
    // Setting a listener on the root replaces any root listener set earlier, so clicks anywhere on
    // the card reach onClicked.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onClicked();
      }
    });
  }
}
