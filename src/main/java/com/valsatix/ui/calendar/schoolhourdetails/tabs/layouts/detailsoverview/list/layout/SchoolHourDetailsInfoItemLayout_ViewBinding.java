/*
 * Looks up the text and icon views of SchoolHourDetailsInfoItemLayout by id, failing if either is
 * missing or of the wrong type. unbind clears both fields once, and a second call throws
 * IllegalStateException. InfoItemHolder reads both fields on every bind, so unbind must not run
 * while the row can still be bound.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class SchoolHourDetailsInfoItemLayout_ViewBinding implements Unbinder {
  private SchoolHourDetailsInfoItemLayout target;

  public SchoolHourDetailsInfoItemLayout_ViewBinding(SchoolHourDetailsInfoItemLayout target,
      View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SchoolHourDetailsInfoItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivIcon = null;
  }
}
