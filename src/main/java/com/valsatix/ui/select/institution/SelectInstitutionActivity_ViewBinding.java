/*
 * ButterKnife binding that runs the base select-screen bindings first. It then finds the
 * institution scroll view by id and assigns it, throwing if the view is missing or has another
 * type.
 */
package com.valsatix.ui.select.institution;

import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.select.BaseSelectActivity_ViewBinding;
import com.valsatix.ui.select.institution.layout.SelectInstitutionScrollView;

public class SelectInstitutionActivity_ViewBinding extends BaseSelectActivity_ViewBinding {
  private SelectInstitutionActivity target;

  public SelectInstitutionActivity_ViewBinding(SelectInstitutionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.selectInstitutionScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_select_institution, "field 'selectInstitutionScrollView'", SelectInstitutionScrollView.class);
  }
}
