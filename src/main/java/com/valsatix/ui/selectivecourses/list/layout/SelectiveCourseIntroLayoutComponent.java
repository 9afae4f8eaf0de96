/*
 * Its Builder's createInjector makes the component whose injectMembers fills the intro layout's
 * fields.
 */
package com.valsatix.ui.selectivecourses.list.layout;

public interface SelectiveCourseIntroLayoutComponent extends di.base.component.BaseComponent {

    void injectMembers(SelectiveCourseIntroLayout instance);

    interface Builder {
        SelectiveCourseIntroLayoutComponent createInjector();
    }
}
