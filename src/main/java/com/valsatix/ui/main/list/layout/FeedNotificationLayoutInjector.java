/*
 * Injects a FeedNotificationLayout as a Dagger subcomponent; its Builder's build() method returns
 * the instance.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedNotificationLayoutInjector  extends di.base.component.BaseComponent {

    void inject(FeedNotificationLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedNotificationLayoutInjector build();
    }
}
