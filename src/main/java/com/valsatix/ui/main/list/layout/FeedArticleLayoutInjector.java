/*
 * Injects a FeedArticleLayout as a Dagger subcomponent; its Builder creates it through
 * getComponent() rather than build().
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedArticleLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedArticleLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedArticleLayoutInjector getComponent();
    }
}
