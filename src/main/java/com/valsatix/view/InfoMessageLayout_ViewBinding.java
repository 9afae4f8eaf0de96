/*
 * Finds tv_info_message in the source view as a TextView and assigns it to the layout's field,
 * failing when the view is missing or of another type; unbind clears that field.
 */
package com.valsatix.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class InfoMessageLayout_ViewBinding implements Unbinder {
  private InfoMessageLayout target;

  public InfoMessageLayout_ViewBinding(InfoMessageLayout target, View source) {
    this.target = target;

    target.tvInfoMessage = Utils.findRequiredViewAsType(source, R.id.tv_info_message, "field 'tvInfoMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoMessageLayout target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoMessage = null;
  }
}
