/*
 * ButterKnife binding that looks up the five views this screen uses in the inflated source view
 * and writes them into the activity's package-private fields after the base binding has run.
 */
package com.valsatix.ui.classgrades;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class ClassGradesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassGradesActivity target;

  public ClassGradesActivity_ViewBinding(ClassGradesActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCourseGrades = Utils.findRequiredViewAsType(source, R.id.rv_course_grades, "field 'rvCourseGrades'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
  }
}
