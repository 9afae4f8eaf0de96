/*
 * Finds the back icon by id in the given view and assigns it to the layout's field. unbind nulls
 * that field and forgets the target, so a second unbind throws.
 */
package com.valsatix.ui.login.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class BackButtonLayout_ViewBinding implements Unbinder {
  private BackButtonLayout target;

  public BackButtonLayout_ViewBinding(BackButtonLayout target, View view) {
    this.target = target;

    target.ivBack = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override
  public void unbind() {
    BackButtonLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
  }
}
