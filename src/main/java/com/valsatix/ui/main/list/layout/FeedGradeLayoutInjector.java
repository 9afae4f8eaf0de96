package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedGradeLayoutInjector extends d.a.a.a_2 {

    void inject(FeedGradeLayout view);

    @Subcomponent.Builder
    interface Builder {
        FeedGradeLayoutInjector build();
    }
}
