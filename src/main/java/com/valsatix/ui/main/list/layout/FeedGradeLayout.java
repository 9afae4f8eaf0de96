/*
 * Grade feed card. It adds a date text view to the icon container and fills the card from an
 * EventItem. It also keeps the ids and name that openGrades needs when the card is clicked.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.EventItem;

public class FeedGradeLayout extends BaseFeedCardLayout<EventItem> {

  @Inject FeedActions feedActions;

  /**
   * The inflated partial layout's root must be a TextView, or the cast in inflateContent throws.
   */
  private TextView dateView;

  private long gradeId;
  private long courseId;
  private String gradeName;

  public FeedGradeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The preview context is not a MainActivity, so injection is skipped in edit mode.
    if (!isInEditMode()) {
      MainActivity activity = (MainActivity) getContext();
      activity.component.gradeLayoutBuilder().build().inject(this);
    }
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    Context context = getContext();
    dateView = (TextView) LayoutInflater.from(context)
        .inflate(R.layout.partial_layout_feed_grade, layout, false);
    layout.addView(dateView);
  }

  @Override protected void setItemData(EventItem item) {
    String name = item.title;
    setTitleAndDescription(name, item.location);
    dateView.setText(item.description);
    // The item's time fields carry ids here: startTime becomes the grade id and endTime the course
    // id.
    gradeId = item.startTime;
    gradeName = name;
    courseId = item.endTime;
  }

  /**
   * Before the first setData these are 0, null and 0.
   */
  @Override public void onClicked() {
    feedActions.openGrades(gradeId, gradeName, courseId);
  }
}
