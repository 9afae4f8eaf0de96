/*
 * Binds the manage-absence layout's views into BaseManageAbsenceActivity fields and wires the
 * confirm button to onBtnConfirmClicked. The superclass binding has already hooked up the optional
 * toolbar back button. Each view bound here is required, so a layout that lacks one fails during
 * binding.
 */
package com.valsatix.ui.absence.manage.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;

public class BaseManageAbsenceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseManageAbsenceActivity target;

  private View btnConfirmView;

  public BaseManageAbsenceActivity_ViewBinding(BaseManageAbsenceActivity target, View source) {
    // super runs first, so the back button wiring and the state unbind relies on exist before
    // these fields are set.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAbsences = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_absences, "field 'rvAbsences'", RecyclerView.class);
    // btn_confirm is stored in btnSubmit and also kept as btnConfirmView, the view that carries
    // the click listener.
    view = target.btnSubmit = butterknife.internal.Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnSubmit' and method 'onBtnConfirmClicked'");
    btnConfirmView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not call submit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onBtnConfirmClicked();
      }
    });
    target.btnSubmitText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'btnSubmitText'", TextView.class);
    target.vProgress = butterknife.internal.Utils.findRequiredView(source, R.id.progress_manage_absence, "field 'vProgress'");
    target.infoMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
  }
}
