package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedSelectiveCoursesLayoutInjector extends d.a.a.a_2 {

    void inject(FeedSelectiveCoursesLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedSelectiveCoursesLayoutInjector build();
    }
}
