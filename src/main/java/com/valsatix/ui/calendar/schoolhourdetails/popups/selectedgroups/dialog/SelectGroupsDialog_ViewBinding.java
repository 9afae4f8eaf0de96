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
    // findRequiredView throws if bt_confirm is missing. confirm cannot be private, because it is
    // assigned here.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'confirm' and method 'onConfirmClick'");
    target.confirm = view;
    confirmView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.onConfirmClick();
      }
    });
  }
}
