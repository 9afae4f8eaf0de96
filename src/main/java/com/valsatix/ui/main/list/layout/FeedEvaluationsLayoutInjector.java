package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedEvaluationsLayoutInjector extends d.a.a.a_2 {

    void inject(FeedEvaluationsLayout view);

    @Subcomponent.Builder
    interface Builder {
        FeedEvaluationsLayoutInjector build();
    }
}
