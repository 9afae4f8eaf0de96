/*
 * Row view of the themes history that binds its two text views once inflation completes.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * One row of the themes history: the theme and a line about the lecture it was given in.
 */
public class ThemeHistoryItemLayout extends LinearLayout {
  /**
   * Package-private, so only classes in this package fill the name and info texts; both stay null
   * until onFinishInflate binds them.
   */
  @BindView(R.id.tv_theme_name) TextView tvName;
  @BindView(R.id.tv_theme_info) TextView tvInfo;

  public ThemeHistoryItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run after super so the two text views already exist.
    ButterKnife.bind(this);
  }
}
