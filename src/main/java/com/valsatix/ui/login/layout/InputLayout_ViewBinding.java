/*
 * Extends the password binding: the superclass constructor fills the password-page views, then
 * this one adds the username title and field. It keeps its own target because the parent's is
 * private. unbind clears the username fields and then delegates to the parent to clear the rest,
 * and each stage throws if it has already been cleared.
 */
package com.valsatix.ui.login.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.InputEditText;

public class InputLayout_ViewBinding extends InputLayoutPassword_ViewBinding {
  private InputLayout target;

  public InputLayout_ViewBinding(InputLayout target, View view) {
    super(target, view);

    this.target = target;

    target.tvUsernameTitle = Utils.findRequiredViewAsType(view, R.id.tv_login_title, "field 'tvUsernameTitle'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(view, R.id.et_login_username, "field 'etUsername'", InputEditText.class);
  }

  @Override
  public void unbind() {
    InputLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsernameTitle = null;
    target.etUsername = null;

    super.unbind();
  }
}
