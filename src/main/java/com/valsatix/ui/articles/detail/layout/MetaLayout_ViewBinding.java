/*
 * Binder that wires a MetaLayout's recommend button, star icon, progress bar and two text views
 * from the inflated view. unbind clears all five fields again.
 */
package com.valsatix.ui.articles.detail.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class MetaLayout_ViewBinding implements Unbinder {
  private MetaLayout target;

  public MetaLayout_ViewBinding(MetaLayout target, View source) {
    this.target = target;

    // The button, icon and progress bar are looked up as plain views with no type check. Only the
    // two text views are checked to be TextView.
    target.recommendButton = Utils.findRequiredView(source, R.id.ll_recommend_button, "field 'recommendButton'");
    target.starIcon = Utils.findRequiredView(source, R.id.recommend_button_icon, "field 'starIcon'");
    target.recommendProgressBar = Utils.findRequiredView(source, R.id.recommend_button_progress_bar, "field 'recommendProgressBar'");
    target.recommendTextView = Utils.findRequiredViewAsType(source, R.id.tv_recommend_text, "field 'recommendTextView'", TextView.class);
    target.metaTextView = Utils.findRequiredViewAsType(source, R.id.tv_article_meta, "field 'metaTextView'", TextView.class);
  }

  @Override public void unbind() {
    MetaLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws, because target was already cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, so the layout must not touch these views
    // after unbind.
    target.recommendButton = null;
    target.starIcon = null;
    target.recommendProgressBar = null;
    target.recommendTextView = null;
    target.metaTextView = null;
  }
}
