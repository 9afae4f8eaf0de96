/*
 * Injects a FeedMessagesLayout as a Dagger subcomponent, created by the Builder's builder()
 * method.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedMessagesLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedMessagesLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedMessagesLayoutInjector builder();
    }
}
