/*
 * Assigns the view with id iv_loading_indicator to the layout's field, failing when it is absent,
 * and unbind clears that field.
 */
package com.valsatix.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class LoadingLayout_ViewBinding implements Unbinder {
  private LoadingLayout target;

  public LoadingLayout_ViewBinding(LoadingLayout target, View source) {
    this.target = target;

    target.vLoadingIndicator = Utils.findRequiredView(source, R.id.iv_loading_indicator, "field 'vLoadingIndicator'");
  }

  @Override
  public void unbind() {
    LoadingLayout target = this.target;
    // Unbinding twice fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoadingIndicator = null;
  }
}
