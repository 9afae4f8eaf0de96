/*
 * Looks up the main activity's views in the source and stores them in its fields, after the
 * superclass binding has done the same for the base activity. Each required lookup fails with the
 * quoted field description if the id is missing or of the wrong type. The toolbar click goes to
 * onPickTarget, while both the toggle button and the toolbar menu toggle call onDrawerToggle.
 */
package com.valsatix.ui.main;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.ChildToolbar;
import com.valsatix.view.InfoMessageLayout;

public class AbsMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AbsMainActivity target;

  private View toolbarView;
  private View menuToggleView;
  private View toggleView;

  public AbsMainActivity_ViewBinding(final AbsMainActivity target, View source) {
    super(target, source);
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", ViewGroup.class);
    toggleView = Utils.findRequiredView(source, R.id.btn_toggle,
        "field 'toggleButton' and method 'onDrawerToggle'");
    target.toggleButton = Utils.castView(toggleView, R.id.btn_toggle, "field 'toggleButton'", AppCompatImageButton.class);
    // ButterKnife's debouncing listener ignores clicks delivered before its posted re-enable runs
    // on the main thread.
    toggleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawerToggle();
      }
    });
    toolbarView = Utils.findRequiredView(source, R.id.toolbar,
        "field 'toolbar' and method 'onPickTarget'");
    target.toolbar = Utils.castView(toolbarView, R.id.toolbar, "field 'toolbar'", ChildToolbar.class);
    // In MainActivity this listener is replaced by its own binding, which sets a new click
    // listener on the same toolbar view.
    toolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickTarget();
      }
    });
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    // Bound only for its click, with no field.
    menuToggleView = Utils.findRequiredView(source, R.id.btn_toolbar_menu_toggle, "method 'onDrawerToggle'");
    menuToggleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawerToggle();
      }
    });
  }
}
