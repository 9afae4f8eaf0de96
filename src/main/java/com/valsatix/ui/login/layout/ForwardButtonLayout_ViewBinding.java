/*
 * Looks up the forward label, checked as a TextView, and the forward icon in the given view and
 * stores them in the layout's fields. unbind nulls both fields and forgets the target, so a second
 * call throws.
 */
package com.valsatix.ui.login.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ForwardButtonLayout_ViewBinding implements Unbinder {
  private ForwardButtonLayout target;

  public ForwardButtonLayout_ViewBinding(ForwardButtonLayout target, View view) {
    this.target = target;

    target.tvForward = Utils.findRequiredViewAsType(view, R.id.tv_forward, "field 'tvForward'", TextView.class);
    target.ivForward = Utils.findRequiredView(view, R.id.iv_forward, "field 'ivForward'");
  }

  @Override
  public void unbind() {
    ForwardButtonLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForward = null;
    target.ivForward = null;
  }
}
