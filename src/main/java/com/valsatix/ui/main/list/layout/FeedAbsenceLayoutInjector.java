/*
 * Injects a FeedAbsenceLayout's fields as a Dagger subcomponent, which its Builder's build()
 * method creates.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface FeedAbsenceLayoutInjector extends di.base.component.BaseComponent {

    void inject(FeedAbsenceLayout view);

    @Subcomponent.Builder
    interface Builder{
        FeedAbsenceLayoutInjector build();
    }
}
