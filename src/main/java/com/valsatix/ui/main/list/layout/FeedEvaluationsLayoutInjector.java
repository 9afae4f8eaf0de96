/*
 * Injects the fields of a FeedEvaluationsLayout as a Dagger subcomponent; instances come from its
 * Builder's build() method.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedEvaluationsLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedEvaluationsLayout view);

    @Subcomponent.Builder
    interface Builder {
        FeedEvaluationsLayoutInjector build();
    }
}
