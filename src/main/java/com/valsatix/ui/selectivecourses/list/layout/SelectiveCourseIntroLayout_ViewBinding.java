/*
 * Binds the intro layout's fields to views found by id in the source view and attaches debounced
 * click listeners to the more-info text and the confirm button. unbind reverses this and may run
 * only once. The two clickable views are kept in fields so that their listeners can be removed.
 */
package com.valsatix.ui.selectivecourses.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.LoadingButton;

/**
 * SelectiveCourseIntroLayout ButterKnife ViewBinding class.
 */
public class SelectiveCourseIntroLayout_ViewBinding implements Unbinder {
  /**
   * Target view binding.
   */
  private SelectiveCourseIntroLayout target;
  
  private View target_1_view;
  
  private View target_2_view;

  public SelectiveCourseIntroLayout_ViewBinding(SelectiveCourseIntroLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_intro_description, "field 'tvDescription'", TextView.class);
    target.tvAdditionalDescription = Utils.findRequiredViewAsType(source, R.id.tv_intro_additional_description, "field 'tvAdditionalDescription'", TextView.class);
    View view;
    // A required lookup throws an exception naming the field if the id is missing from the layout.
    target_1_view = view = Utils.findRequiredView(source, R.id.tv_more_info, "field 'tvMoreInfo' and method 'onMoreInfoClicked'");
    target.tvMoreInfo = Utils.castView(view, R.id.tv_more_info, "field 'tvMoreInfo'", TextView.class);
    // The debouncing listener ignores clicks arriving in quick succession.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreInfoClicked();
      }
    });
    target.loadingButton = Utils.findRequiredViewAsType(source, R.id.loading_button, "field 'loadingButton'", LoadingButton.class);
    // btn_confirm gets a listener but no field; it is kept only in target_2_view for unbind.
    target_2_view = view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectiveCourseIntroLayout target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvAdditionalDescription = null;
    target.tvMoreInfo = null;
    target.loadingButton = null;

    // Clearing the listeners drops the views' references back to the layout.
    target_1_view.setOnClickListener(null);
    target_1_view = null;
    target_2_view.setOnClickListener(null);
    target_2_view = null;
  }
}
