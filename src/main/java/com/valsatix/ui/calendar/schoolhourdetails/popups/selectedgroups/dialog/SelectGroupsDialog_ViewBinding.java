/*
 * Binds the bt_confirm view into the dialog's confirm field and routes its clicks to
 * onConfirmClick. Unbinding clears both the field and the click listener.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class SelectGroupsDialog_ViewBinding implements Unbinder {
  private SelectGroupsDialog target;

  private View confirmView;

  public SelectGroupsDialog_ViewBinding(SelectGroupsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'confirm' and method 'onConfirmClick'");
    target.confirm = view;
    confirmView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap confirms only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectGroupsDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
