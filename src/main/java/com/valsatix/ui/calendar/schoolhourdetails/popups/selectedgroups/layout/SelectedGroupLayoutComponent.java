/*
 * Dagger component that injects a SelectedGroupLayout, built through its nested Builder.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout;

public interface SelectedGroupLayoutComponent extends di.base.component.BaseComponent {

    void inject(SelectedGroupLayout layout);

    interface Builder {

        SelectedGroupLayoutComponent build();
    }
}
