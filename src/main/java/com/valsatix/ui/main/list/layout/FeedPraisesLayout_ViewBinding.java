/*
 * Runs the base card binding, then sets the root click listener again to call
 * FeedPraisesLayout.onClicked, replacing the listener the base set.
 */
package com.valsatix.ui.main.list.layout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class FeedPraisesLayout_ViewBinding extends BaseFeedCardLayout_ViewBinding {
  private FeedPraisesLayout target;

  private View source;

  public FeedPraisesLayout_ViewBinding(final FeedPraisesLayout target, View source) {
    super(target, source);

    this.target = target;

    // Keeps its own source reference so the root listener can be reached from this class.
    this.source = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View v) {
        target.onClicked();
      }
    });
  }
}
