/*
 * Connects a ThemeHistoryItemLayout to its name and info text views by id, and clears both fields
 * again on unbind. The constructor throws if either id is missing or its view is not a TextView.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ThemeHistoryItemLayout_ViewBinding implements Unbinder {
  private ThemeHistoryItemLayout target;

  public ThemeHistoryItemLayout_ViewBinding(ThemeHistoryItemLayout target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_theme_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ThemeHistoryItemLayout target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInfo = null;
  }
}
