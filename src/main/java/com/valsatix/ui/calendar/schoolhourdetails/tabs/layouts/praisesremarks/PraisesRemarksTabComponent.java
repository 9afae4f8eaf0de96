/*
 * Injection component for the praises and remarks tab. It injects the tab layout and supplies the
 * builder and factory for the toolbar and title-row injectors; its Builder must receive a
 * PraisesRemarksModule before build.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout.ToolbarLayoutInjector;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout.PraisesRemarksTitleItemLayoutInjector;

import di.base.component.BaseComponent;

public interface PraisesRemarksTabComponent extends BaseComponent {

    void inject(PraisesRemarksTabLayout layout);

    ToolbarLayoutInjector.Builder toolbarInjectorBuilder();

    PraisesRemarksTitleItemLayoutInjector.Factory titleItemInjectorFactory();

    interface Builder {
        Builder module(PraisesRemarksModule module);

        PraisesRemarksTabComponent build();
    }
}
