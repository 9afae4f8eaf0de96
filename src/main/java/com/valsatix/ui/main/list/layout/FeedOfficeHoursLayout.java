/*
 * Office-hours feed card. It shows a fixed icon, and its description is built from up to four
 * optional item fields, each skipped when empty. The title comes straight from item.title, and a
 * click opens office hours.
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
import com.valsatix.ui.main.list.item.ContentItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.text.SpanUtils;
import com.valsatix.view.text.SpannableBuilder;
import com.valsatix.view.util.SystemUtils;

public class FeedOfficeHoursLayout extends BaseFeedCardLayout<ContentItem> {

  @Inject FeedActions feedActions;

  public FeedOfficeHoursLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    MainActivity activity = (MainActivity) getContext();
    activity.component.officeHoursLayoutBuilder().builder().inject(this);
  }

  @Override protected final void inflateContent(ViewGroup layout) {
    showIcon(layout, R.drawable.ic_feed_office_hours);
  }

  @Override protected void setItemData(ContentItem item) {
    SpannableBuilder description = new SpannableBuilder();
    // Trace: footer "Mon", subtitle "odd weeks", body "B12" and an empty link give "Mon (odd
    // weeks)", a line separator, then the classroom label formatted with B12 and a trailing space.
    if (!StringUtils.isEmpty((CharSequence) item.footer)) {
      description.append(item.footer);
    }
    if (!StringUtils.isEmpty((CharSequence) item.subtitle)) {
      description.append(" (").append(item.subtitle).append(')');
    }
    // The line break is added only when footer or subtitle produced text, so a card with only body
    // and link does not start with a blank line.
    if (description.length() > 0) {
      description.append(SystemUtils.getLineSeparator());
    }
    if (!StringUtils.isEmpty((CharSequence) item.body)) {
      Resources resources = getResources();
      String classroomLabel = resources.getString(R.string.feed_office_hours_classroom, item.body);
      description.append(classroomLabel)
          .append(' ');
    }
    // The link is formatted into the at-label and appended in bold, after the classroom label when
    // both are present.
    if (!StringUtils.isEmpty((CharSequence) item.link)) {
      Resources resources = getResources();
      String atLabel = resources.getString(R.string.office_hours_at, item.link);
      description.appendSpan(atLabel, SpanUtils.boldSpan());
    }
    setTitleAndDescription(item.title, description);
  }

  @Override public void onClicked() {
    feedActions.openOfficeHours();
  }
}
