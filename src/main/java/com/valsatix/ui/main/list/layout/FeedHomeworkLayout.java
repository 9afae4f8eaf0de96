/*
 * Homework feed card. The description is a bold posted label, then detail.location, then a bold
 * deadline label and the deadline text when a deadline exists. The icon is light or dark according
 * to the item's visible flag. The item is remembered so a click can open it.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.DetailItem;
import com.valsatix.view.text.SpannableBuilder;

public class FeedHomeworkLayout extends BaseFeedCardLayout<DetailItem> {

  @Inject FeedActions feedActions;
  @Inject DateFormatter homeworkManager;
  @Inject Resources resources;

  private ImageView iconView2;
  private DetailItem item;

  public FeedHomeworkLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    MainActivity activity = (MainActivity) getContext();
    activity.component.homeworkLayoutBuilder().builder().inject(this);
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    // Passing 0 creates the icon view with no image; setItemData sets the image per item.
    iconView2 = showIcon(layout, 0);
  }

  @Override protected void setItemData(DetailItem detail) {
    item = detail;
    SpannableBuilder description = new SpannableBuilder();
    description.appendSpan(resources.getString(R.string.feed_homework_posted),
        new StyleSpan(Typeface.BOLD))
        .append(' ').append(detail.location);
    String deadline = detail.description;
    // With a null description the text ends after the location, without the "; " separator.
    if (deadline != null) {
      description.append("; ");
      description.appendSpan(resources.getString(R.string.feed_homework_deadline),
          new StyleSpan(Typeface.BOLD))
          .append(' ')
          .append(deadline);
    }
    setTitleAndDescription(detail.title, description);

    // Visible items get the light icon, in line with the white text that setStyle gives them.
    iconView2.setImageResource(detail.visible
        ? R.drawable.ic_feed_homework_light : R.drawable.ic_feed_homework_dark);
  }

  @Override public void onClicked() {
    // Clicks before any setData do nothing. After that, startTime, endTime and notes from the last
    // bound item are passed on.
    if (item != null) {
      feedActions.openHomework(item.startTime, item.endTime, item.notes);
    }
  }
}
