package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedArticleLayoutInjector extends d.a.a.a_2 {

    void inject(FeedArticleLayout view);

    /**
     * This builder's method is getComponent(), not build(); callers must use that name.
     */
    @Subcomponent.Builder
    interface Builder{
        FeedArticleLayoutInjector getComponent();
    }
}
