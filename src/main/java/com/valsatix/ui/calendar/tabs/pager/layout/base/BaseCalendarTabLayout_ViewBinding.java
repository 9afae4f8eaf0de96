/*
 * Binds the tab layout's four child views by id, hooks the legend's click to onLegendClick, and
 * undoes all of this in unbind. Each lookup throws if the view is missing or has the wrong type,
 * and the message names the field.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class BaseCalendarTabLayout_ViewBinding implements Unbinder {
  private BaseCalendarTabLayout target;

  /**
   * Kept here so that unbind can clear the listener after the target's field has been nulled.
   */
  private View legendClickView;

  public BaseCalendarTabLayout_ViewBinding(BaseCalendarTabLayout target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.calendarView = Utils.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    legendClickView = target.legendView = Utils.findRequiredView(source, R.id.tv_legend, "field 'legendView' and method 'onLegendClick'");
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    legendClickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {@Override public final void doClick(View v) { target.onLegendClick();}});
  }

  @Override
  public void unbind() {
    BaseCalendarTabLayout target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.calendarView = null;
    target.legendView = null;

    // Removing the listener drops the listener's reference to the old target.
    legendClickView.setOnClickListener(null);
    legendClickView = null;
  }
}
