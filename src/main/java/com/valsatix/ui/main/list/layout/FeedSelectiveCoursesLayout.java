/*
 * Selective-courses feed card. It shows a fixed icon and a fixed title from resources, and a
 * description with the deadline filled in from item.label. A click opens selective courses.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;

import javax.inject.Inject;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.LabelItem;

public class FeedSelectiveCoursesLayout extends BaseFeedCardLayout<LabelItem> {

  @Inject FeedActions feedActions;

  public FeedSelectiveCoursesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The cast requires a MainActivity context, including in layout previews.
    MainActivity activity = (MainActivity) getContext();
    activity.component.selectiveCoursesLayoutBuilder().build().inject(this);
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    showIcon(layout, R.drawable.ic_selective_courses);
  }

  @Override protected void setItemData(LabelItem item) {
    Resources resources = getResources();
    // item.label is the only per-item value shown; the title is the same for every item.
    String description = resources.getString(R.string.feed_selective_courses_deadline, item.label);
    setTitleAndDescription(resources.getString(R.string.selective_courses), description);
  }

  @Override public void onClicked() {
    feedActions.openSelectiveCourses();
  }
}
