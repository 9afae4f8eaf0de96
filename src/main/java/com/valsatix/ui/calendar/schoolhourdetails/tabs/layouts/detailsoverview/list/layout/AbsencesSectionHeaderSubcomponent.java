package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import d.a.a.a_2;

public interface AbsencesSectionHeaderSubcomponent extends a_2 {

    /**
     * Fills the injected fields of the header layout.
     */
    void inject(AbsencesSectionHeaderLayout layout);

    interface Builder {
        AbsencesSectionHeaderSubcomponent createInjector();
    }
}
