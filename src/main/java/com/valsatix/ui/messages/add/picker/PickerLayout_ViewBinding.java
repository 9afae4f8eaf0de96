/*
 * Binds PickerLayout's recycler_view field from the source view and clears it on unbind.
 */
package com.valsatix.ui.messages.add.picker;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PickerLayout_ViewBinding implements Unbinder {
  private PickerLayout target;

  public PickerLayout_ViewBinding(PickerLayout target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PickerLayout target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
