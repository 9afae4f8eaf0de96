/*
 * Absences feed card. It adds a calendar-style date block, a month name over a struck-through day
 * number, into the icon container and fills it from the item. A click opens the absences screen.
 * Dependencies are injected in the constructor, before inflation completes.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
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
import com.valsatix.ui.main.list.item.FeedItem;

public class FeedAbsenceLayout extends BaseFeedCardLayout<FeedItem> {

  @Inject FeedActions feedActions;

  private TextView monthName;
  private TextView dayNumber;

  public FeedAbsenceLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The cast means this view can only be created inside MainActivity; any other context throws
    // ClassCastException.
    MainActivity activity = (MainActivity) getContext();
    activity.component.absenceLayoutBuilder().build().inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    Context context = getContext();
    // attachToRoot is false so the view gets layout params from layout but is attached by the
    // explicit addView below.
    View view = LayoutInflater.from(context).inflate(R.layout.partial_layout_date, layout, false);
    monthName = ButterKnife.findById(view, R.id.tv_month_name);
    dayNumber = ButterKnife.findById(view, R.id.tv_day_number);
    monthName.setBackgroundResource(R.drawable.bg_calendar_month_name);
    dayNumber.setBackgroundResource(R.drawable.bg_calendar_striked);
    layout.addView(view);
  }

  @Override protected void setItemData(FeedItem item) {
    // Item fields are repurposed: imageUrl fills the description, subtitle the month name, and url
    // the day number.
    setTitleAndDescription(item.title, item.imageUrl);
    monthName.setText(item.subtitle);
    dayNumber.setText(item.url);
  }

  @Override public void onClicked() {
    feedActions.openAbsences();
  }
}
