package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout;

/**
 * Component that fills the injected fields of a SelectedGroupLayout.
 */
public interface SelectedGroupLayoutComponent extends d.a.a.a_2 {

    void inject(SelectedGroupLayout layout);

    interface Builder {

        SelectedGroupLayoutComponent build();
    }
}
