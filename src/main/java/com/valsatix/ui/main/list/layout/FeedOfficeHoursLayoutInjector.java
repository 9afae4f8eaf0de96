package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedOfficeHoursLayoutInjector extends d.a.a.a_2 {

    void inject(FeedOfficeHoursLayout view);

    /**
     * Calling builder() on this Builder yields the ready subcomponent.
     */
    @Subcomponent.Builder
    interface Builder{
        FeedOfficeHoursLayoutInjector builder();
    }
}
