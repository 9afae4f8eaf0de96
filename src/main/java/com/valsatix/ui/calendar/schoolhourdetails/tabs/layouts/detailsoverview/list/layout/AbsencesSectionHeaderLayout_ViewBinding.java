/*
 * Wires AbsencesSectionHeaderLayout to its inflated views. The constructor looks up the title,
 * arrow and settings views by id in source, throwing if any is missing, and attaches listeners
 * that call onExpandClick and onSettingsClick. unbind reverses this once, clearing the layout's
 * fields and the listeners; a second call throws IllegalStateException.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.ExpandableArrowView;

public class AbsencesSectionHeaderLayout_ViewBinding implements Unbinder {
  private AbsencesSectionHeaderLayout target;

  /**
   * Kept here so unbind can still remove the listener after the layout's own arrowView field has
   * been cleared.
   */
  private View viewExpandableArrow;

  private View viewSettings;

  public AbsencesSectionHeaderLayout_ViewBinding(final AbsencesSectionHeaderLayout target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.expandable_arrow, "field 'arrowView' and method 'onExpandClick'");
    target.arrowView = Utils.castView(view, R.id.expandable_arrow,
        "field 'arrowView'", ExpandableArrowView.class);
    viewExpandableArrow = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
    // toggle the section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpandClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onSettingsClick'");
    target.settings = view;
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingsClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbsencesSectionHeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.title = null;
    target.arrowView = null;
    target.settings = null;

    viewExpandableArrow.setOnClickListener(null);
    viewExpandableArrow = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
  }
}
