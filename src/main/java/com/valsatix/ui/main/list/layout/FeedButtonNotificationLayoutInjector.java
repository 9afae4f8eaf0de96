/*
 * Injects a FeedButtonNotificationLayout's fields as a Dagger subcomponent, which the Builder
 * produces through getComponent().
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedButtonNotificationLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedButtonNotificationLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedButtonNotificationLayoutInjector getComponent();
    }
}
