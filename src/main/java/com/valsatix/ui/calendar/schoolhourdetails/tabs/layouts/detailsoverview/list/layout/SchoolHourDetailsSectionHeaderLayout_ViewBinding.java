/*
 * Binds the list, settings and title views of SchoolHourDetailsSectionHeaderLayout by id, failing
 * if any is missing, and routes clicks on list and settings to onListIconClick and
 * onSettingsClick. The two clickable views are also held here, so unbind, which may run only once,
 * can detach their listeners after clearing the layout's fields.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class SchoolHourDetailsSectionHeaderLayout_ViewBinding implements Unbinder {
  private SchoolHourDetailsSectionHeaderLayout target;

  private View viewList;

  private View viewSettings;

  public SchoolHourDetailsSectionHeaderLayout_ViewBinding(final SchoolHourDetailsSectionHeaderLayout target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list, "field 'ivList' and method 'onListIconClick'");
    target.ivList = view;
    viewList = view;
    // Clicks pass through DebouncingOnClickListener, so rapid repeats are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'ivSettings' and method 'onSettingsClick'");
    target.ivSettings = view;
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onSettingsClick is package-private; this class can call it because it sits in the
        // layout's package.
        target.onSettingsClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolHourDetailsSectionHeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivList = null;
    target.ivSettings = null;
    target.title = null;

    viewList.setOnClickListener(null);
    viewList = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
  }
}
