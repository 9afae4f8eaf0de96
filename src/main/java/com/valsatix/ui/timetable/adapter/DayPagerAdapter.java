/*
 * Supplies a two-page pager whose page 0 inflates the day timetable layout and whose other page
 * inflates the week layout, each inflated without being attached to the container.
 */
package com.valsatix.ui.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.layout.BaseTimeTableLayout;
import com.valsatix.view.viewpager.BasePagerAdapter;

public final class DayPagerAdapter extends BasePagerAdapter {

  public DayPagerAdapter(Context context) {
    super(context);
  }

  @Override
  public final View inflateView(LayoutInflater inflater, ViewGroup container, int n) {
    if (n == 0) {
      return (BaseTimeTableLayout) inflater.inflate(R.layout.item_time_table_day, container, false);
    }
    return (BaseTimeTableLayout) inflater.inflate(R.layout.item_time_table_week, container, false);
  }

  @Override
  public final int getCount() {
    // Fixed at two, which matches the two branches of inflateView.
    return 2;
  }
}
