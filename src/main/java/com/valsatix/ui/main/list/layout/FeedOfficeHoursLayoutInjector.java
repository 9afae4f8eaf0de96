/*
 * Injects a FeedOfficeHoursLayout as a Dagger subcomponent; instances come from the Builder's
 * method named builder().
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedOfficeHoursLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedOfficeHoursLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedOfficeHoursLayoutInjector builder();
    }
}
