/*
 * Runs the parent binding first and then binds MainActivity's own views, assigning its toolbar and
 * info message fields, which hide the parent's. Lookups fail with the quoted description when an
 * id is missing or of the wrong type.
 */
package com.valsatix.ui.main;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class MainActivity_ViewBinding extends AbsMainActivity_ViewBinding {
  private MainActivity target;

  private View toolbarView2;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);
    this.target = target;

    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.iv_child_image, "field 'toolbarIcon'", ImageView.class);
    toolbarView2 = Utils.findRequiredView(source, R.id.toolbar,
        "field 'toolbar' and method 'onBtnPickInstitution'");
    target.toolbar = Utils.castView(toolbarView2, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Replaces the onPickTarget listener set by the parent binding, since a view holds one click
    // listener; a toolbar tap here opens institution selection.
    toolbarView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPickInstitution();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager =
        Utils.findRequiredViewAsType(source, R.id.vp_calendar, "field 'viewPager'", SwipeSwitchableViewPager.class);
    // Same view as the parent's infoMessageLayout, stored in the hiding field.
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
  }
}
