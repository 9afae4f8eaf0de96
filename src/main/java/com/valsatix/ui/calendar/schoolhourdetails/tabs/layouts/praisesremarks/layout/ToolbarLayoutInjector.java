package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout;

public interface ToolbarLayoutInjector extends d.a.a.a_2 {
  /**
   * This must run before the toolbar's select button is clicked.
   */
  void inject(PraisesRemarksToolbarLayout target);

  public interface Builder {
    ToolbarLayoutInjector createInjector();
  }
}
