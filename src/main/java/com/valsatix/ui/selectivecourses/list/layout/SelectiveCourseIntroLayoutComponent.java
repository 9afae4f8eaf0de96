package com.valsatix.ui.selectivecourses.list.layout;

public interface SelectiveCourseIntroLayoutComponent extends d.a.a.a_2 {

    /**
     * Fills the layout's presenter; the intro layout calls this from its constructor.
     */
    void injectMembers(SelectiveCourseIntroLayout instance);

    interface Builder {
        SelectiveCourseIntroLayoutComponent createInjector();
    }
}
