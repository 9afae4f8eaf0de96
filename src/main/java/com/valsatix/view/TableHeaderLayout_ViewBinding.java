/*
 * Fills TableHeaderLayout's two header fields with the child views found by id in source, and
 * unbind clears them again. findRequiredView throws when an id is absent, and a second unbind
 * throws IllegalStateException.
 */
package com.valsatix.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class TableHeaderLayout_ViewBinding implements Unbinder {
  private TableHeaderLayout target;

  public TableHeaderLayout_ViewBinding(TableHeaderLayout target, View source) {
    this.target = target;

    target.vHeaderFirst = Utils.findRequiredView(source, R.id.tv_header_first, "field 'vHeaderFirst'");
    target.vHeaderSecond = Utils.findRequiredView(source, R.id.tv_header_second, "field 'vHeaderSecond'");
  }

  public void unbind() {
    TableHeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHeaderFirst = null;
    target.vHeaderSecond = null;
  }
}
