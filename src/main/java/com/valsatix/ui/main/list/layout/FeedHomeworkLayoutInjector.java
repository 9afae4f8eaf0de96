/*
 * Injects a FeedHomeworkLayout as a Dagger subcomponent; its Builder creates it through a method
 * named builder().
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedHomeworkLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedHomeworkLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedHomeworkLayoutInjector builder();
    }
}
