/*
 * Connects ThemeItemLayout to its theme input and header views by id, throwing if either is
 * missing or if the input is not an InputEditText, and sends clicks on the input to onInputClick.
 * unbind clears both fields and the click listener, and throws IllegalStateException if called a
 * second time.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.InputEditText;

public class ThemeItemLayout_ViewBinding implements Unbinder {
  private ThemeItemLayout target;

  private View viewTheme;

  public ThemeItemLayout_ViewBinding(final ThemeItemLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iet_theme, "field 'ietTheme' and method 'onInputClick'");
    target.ietTheme = Utils.castView(view, R.id.iet_theme, "field 'ietTheme'", InputEditText.class);
    viewTheme = view;
    // Clicks pass through DebouncingOnClickListener, so rapid repeats are ignored before they
    // reach onInputClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputClick();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ThemeItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ietTheme = null;
    target.tvHeader = null;

    viewTheme.setOnClickListener(null);
    viewTheme = null;
  }
}
