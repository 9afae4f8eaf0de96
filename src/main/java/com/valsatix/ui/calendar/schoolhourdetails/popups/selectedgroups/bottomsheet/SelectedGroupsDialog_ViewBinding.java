/*
 * Binds the cb_remember checkbox so each change calls onRememberSelectedGroupsCheckedChange on the
 * dialog, and removes that listener again on unbind.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class SelectedGroupsDialog_ViewBinding implements Unbinder {
  private SelectedGroupsDialog target;

  private View rememberView;

  public SelectedGroupsDialog_ViewBinding(SelectedGroupsDialog target, View source) {
    this.target = target;

    // Throws if the layout has no cb_remember view; the description names the method that needed
    // it.
    View if_this = Utils.findRequiredView(source, R.id.cb_remember, "method 'onRememberSelectedGroupsCheckedChange'");
    rememberView = if_this;
    ((CompoundButton) if_this).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRememberSelectedGroupsCheckedChange(checked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectedGroupsDialog target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) rememberView).setOnCheckedChangeListener(null);
    rememberView = null;
  }
}
