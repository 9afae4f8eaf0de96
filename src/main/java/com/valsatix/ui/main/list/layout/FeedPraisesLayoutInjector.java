package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedPraisesLayoutInjector extends d.a.a.a_2 {

    void inject(FeedPraisesLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedPraisesLayoutInjector build();
    }
}
