/*
 * Declares the injector for the details overview tab: it fills the tab layout's dependencies and
 * hands out builders for the child components that the list adapter requests once for each
 * inflated row of the matching kind.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.AbsencesSectionHeaderSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.SchoolHourDetailsSectionHeaderSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.ThemeItemSubcomponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem.CheckableItemLayoutComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student.StudentLayoutComponent;

import di.base.component.BaseComponent;

public interface DetailsOverviewComponent extends DetailsOverviewSubcomponent, BaseComponent {

    /**
     * Fills the dependencies of the tab layout from this component.
     */
    void inject(DetailsOverviewTabLayout layout);

    ThemeItemSubcomponent.Builder getThemeItemComponent();

    CheckableItemLayoutComponent.Builder getCheckableItemComponent();

    StudentLayoutComponent.Builder getStudentComponent();

    AbsencesSectionHeaderSubcomponent.Builder getAbsencesSectionHeaderComponent();

    SchoolHourDetailsSectionHeaderSubcomponent.Builder getSectionHeaderComponent();

    /**
     * Supply the module first, then call createInjector; the module is the only input this builder
     * accepts.
     */
    interface Builder {
        Builder module(DetailsOverviewModule module);

        DetailsOverviewComponent createInjector();
    }
}
