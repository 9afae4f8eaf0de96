/*
 * Injects a FeedSelectiveCoursesLayout as a Dagger subcomponent; its Builder's build() method
 * creates it.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedSelectiveCoursesLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedSelectiveCoursesLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedSelectiveCoursesLayoutInjector build();
    }
}
