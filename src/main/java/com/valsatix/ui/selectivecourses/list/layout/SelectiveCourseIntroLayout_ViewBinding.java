package com.valsatix.ui.selectivecourses.list.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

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

    // Each id must exist in the layout with the stated type; the strings name the field in any
    // resulting error.
    target.tvTitle = c_2.b(source, R.id.tv_intro_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = c_2.b(source, R.id.tv_intro_description, "field 'tvDescription'", TextView.class);
    target.tvAdditionalDescription = c_2.b(source, R.id.tv_intro_additional_description, "field 'tvAdditionalDescription'", TextView.class);
    View view;
    // The same tv_more_info view is both the tvMoreInfo field and the more-info click target.
    target_1_view = view = c_2.a(source, R.id.tv_more_info, "field 'tvMoreInfo' and method 'onMoreInfoClicked'");
    target.tvMoreInfo = c_2.c(view, R.id.tv_more_info, "field 'tvMoreInfo'", TextView.class);
    // Forwards to onMoreInfoClicked, which reaches moreInfoListener only after bind has set it.
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a() {
        target.onMoreInfoClicked();
      }
    });
    target.loadingButton = c_2.b(source, R.id.loading_button, "field 'loadingButton'", LoadingButton.class);
    // btn_confirm gets no field on the target; it is wired only so its clicks call
    // presenter.save().
    target_2_view = view = c_2.a(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a() {
        target.onBtnConfirmClicked();
      }
    });
  }
}
