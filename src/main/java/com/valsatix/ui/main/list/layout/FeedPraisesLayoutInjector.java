/*
 * Injects a FeedPraisesLayout as a Dagger subcomponent, which the Builder's build() method
 * creates.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedPraisesLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedPraisesLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedPraisesLayoutInjector build();
    }
}
