package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedAbsenceLayoutInjector extends d.a.a.a_2 {

    void inject(FeedAbsenceLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedAbsenceLayoutInjector build();
    }
}
