/*
 * Dagger component for the school hour screen. It injects the activity, exposes builders for the
 * three tab components and the selected groups layout, and inherits the two dialog providers from
 * SelectGroupsSubcomponents. Its Builder must receive a module before build.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayoutComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.InfoTabComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksTabComponent;

public interface SchoolHourDetailsComponent extends SelectGroupsSubcomponents, di.base.component.BaseComponent {

    void inject(SchoolHourDetailsActivity activity);

    PraisesRemarksTabComponent.Builder praisesRemarksBuilder();

    InfoTabComponent.Builder infoTabBuilder();

    DetailsOverviewComponent.Builder detailsOverviewBuilder();

    SelectedGroupLayoutComponent.Builder selectedGroupsLayoutBuilder();

    interface Builder {
        /**
         * The module passed here decides which view the presenter reports to. createPresenter
         * passes either the holder's module or a new one bound to the activity.
         */
        Builder module(SchoolHourDetailsModule module);

        SchoolHourDetailsComponent build();
    }
}
