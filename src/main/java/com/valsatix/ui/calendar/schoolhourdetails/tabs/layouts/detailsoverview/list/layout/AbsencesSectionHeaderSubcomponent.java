/*
 * Declares the injector for AbsencesSectionHeaderLayout; an instance is obtained through the
 * Builder's createInjector.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import di.base.component.BaseComponent;

public interface AbsencesSectionHeaderSubcomponent extends BaseComponent {

    void inject(AbsencesSectionHeaderLayout layout);

    interface Builder {
        AbsencesSectionHeaderSubcomponent createInjector();
    }
}
