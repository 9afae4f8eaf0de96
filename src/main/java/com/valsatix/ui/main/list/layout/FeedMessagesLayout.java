/*
 * New-messages feed card. It inflates a count badge into the icon container, shows the count there
 * with a pluralised title, hides the description, and opens messages on click.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.CountItem;

public class FeedMessagesLayout extends BaseFeedCardLayout<CountItem> {

  private TextView countView;

  @Inject FeedActions feedActions;

  public FeedMessagesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The cast ties this view to MainActivity; any other context throws ClassCastException.
    MainActivity activity = (MainActivity) getContext();
    activity.component.messagesLayoutBuilder().builder().inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // This runs after the base class binds its views, so tvDescription is already set here.
    tvDescription.setVisibility(GONE);
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    Context context = getContext();
    View view = LayoutInflater.from(context)
        .inflate(R.layout.partial_layout_feed_messages_icon, layout, false);
    countView = ButterKnife.findById(view, R.id.tv_messages_count);
    layout.addView(view);
  }

  @Override protected void setItemData(CountItem item) {
    countView.setText(String.valueOf(item.count));

    Resources resources = getResources();
    // The count chooses the plural form by locale rules; in English, 1 picks the "one" form and 5
    // picks "other".
    String name = resources.getQuantityString(R.plurals.feed_messages_new, item.count);
    // Null clears the description, which stays hidden anyway.
    setTitleAndDescription(name, null);
  }

  @Override public void onClicked() {
    feedActions.openMessages();
  }
}
