/*
 * Component that fills a title row's presenter field; the adapter gets its Factory from the tab
 * component.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import di.base.component.BaseComponent;

public interface PraisesRemarksTitleItemLayoutInjector extends BaseComponent {

    void inject(PraisesRemarksTitleItemLayout layout);

    interface Factory {
        PraisesRemarksTitleItemLayoutInjector createInjector();
    }
}
