/*
 * Evaluations feed card. It shows a fixed evaluations icon, fills the title and description from
 * the item's title and subtitle, and opens evaluations on click.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import javax.inject.Inject;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.TitleItem;

public class FeedEvaluationsLayout extends BaseFeedCardLayout<TitleItem> {

  @Inject FeedActions feedActions;

  public FeedEvaluationsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injection happens in the constructor with no edit-mode check, so even a layout preview needs
    // a MainActivity context.
    MainActivity activity = (MainActivity) getContext();
    activity.component.evaluationsLayoutBuilder().build().inject(this);
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    // The first call creates the card's single icon view inside layout.
    showIcon(layout, R.drawable.ic_feed_evaluations);
  }

  @Override protected void setItemData(TitleItem item) {
    setTitleAndDescription(item.title, item.subtitle);
  }

  @Override public void onClicked() {
    feedActions.openEvaluations();
  }
}
