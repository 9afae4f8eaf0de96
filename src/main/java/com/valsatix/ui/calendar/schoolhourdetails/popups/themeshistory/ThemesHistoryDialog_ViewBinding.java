/*
 * Finds the theme history dialog's list, info message layout and progress bar in its layout and
 * stores them in the dialog's fields. No listeners are attached, so unbind only clears the fields.
 * unbind may run once only.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.InfoMessageLayout;

public class ThemesHistoryDialog_ViewBinding implements Unbinder {
  private ThemesHistoryDialog target;

  public ThemesHistoryDialog_ViewBinding(ThemesHistoryDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_themes_history, "field 'recyclerView'", RecyclerView.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    // The progress bar is kept as a plain View, because only its visibility is used.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ThemesHistoryDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.infoMessageLayout = null;
    target.progressBar = null;

  }
}
