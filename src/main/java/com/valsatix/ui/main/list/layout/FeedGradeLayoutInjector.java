/*
 * Injects a FeedGradeLayout as a Dagger subcomponent, and its Builder's build() returns a new
 * instance.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedGradeLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedGradeLayout view);

    @Subcomponent.Builder
    interface Builder {
        FeedGradeLayoutInjector build();
    }
}
