package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedNotificationLayoutInjector  extends d.a.a.a_2 {

    void inject(FeedNotificationLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedNotificationLayoutInjector build();
    }
}
