/*
 * Component contract that injects a PraisesRemarksToolbarLayout, plus a Builder that creates the
 * component.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout;

public interface ToolbarLayoutInjector extends di.base.component.BaseComponent {
  void inject(PraisesRemarksToolbarLayout target);

  public interface Builder {
    ToolbarLayoutInjector createInjector();
  }
}
