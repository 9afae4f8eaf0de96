/*
 * Finds the six views the password pager needs in the given view, checks each against its expected
 * type, and stores the target so unbind can null them later. unbind clears the stored target
 * before the fields, so a second call throws instead of running twice. A subclass binding calls
 * this constructor to fill these inherited fields.
 */
package com.valsatix.ui.login.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.InputEditText;

public class InputLayoutPassword_ViewBinding implements Unbinder {
  private InputLayoutPassword target;

  public InputLayoutPassword_ViewBinding(InputLayoutPassword target, View view) {
    this.target = target;

    target.tvPasswordTitle = Utils.findRequiredViewAsType(view, R.id.tv_password_title, "field 'tvPasswordTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(view, R.id.et_login_password, "field 'etPassword'", InputEditText.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.tvForgotTitle = Utils.findRequiredViewAsType(view, R.id.tv_forgot_title, "field 'tvForgotTitle'", TextView.class);
    target.tvForgotMessage = Utils.findRequiredViewAsType(view, R.id.tv_forgot_message, "field 'tvForgotMessage'", TextView.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(view, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
  }

  @Override
  public void unbind() {
    InputLayoutPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets a repeated unbind be detected.
    this.target = null;

    target.tvPasswordTitle = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.tvForgotTitle = null;
    target.tvForgotMessage = null;
    target.infoMessageLayout = null;
  }
}
