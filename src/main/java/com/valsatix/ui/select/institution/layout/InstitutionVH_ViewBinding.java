/*
 * Binds and clears the institution row's name field. The constructor finds the TextView by id in
 * the source view and assigns it to the holder, and unbind sets it back to null.
 */
package com.valsatix.ui.select.institution.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class InstitutionVH_ViewBinding implements Unbinder {
  private InstitutionVH target;

  public InstitutionVH_ViewBinding(InstitutionVH target, View source) {
    this.target = target;

    target.tvInstitution = Utils.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitution'", TextView.class);
  }

  @Override
  public void unbind() {
    InstitutionVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstitution = null;
  }
}
