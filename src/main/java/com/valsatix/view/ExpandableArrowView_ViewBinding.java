/*
 * Fills the arrow view's color field from the theme_blue_color_primary color resource through
 * ContextCompat. It binds no child views.
 */
package com.valsatix.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class ExpandableArrowView_ViewBinding implements Unbinder {

  @Deprecated
  public ExpandableArrowView_ViewBinding(ExpandableArrowView target, View source) {
    this(target, source.getContext());
  }

  private ExpandableArrowView_ViewBinding(ExpandableArrowView target, Context context) {
    // The arrow view binds in its constructor and then gives this value to its paint.
    target.color = ContextCompat.getColor(context, R.color.theme_blue_color_primary);
  }

  @Override
  public void unbind() {
    // Nothing to release
  }

}
