/*
 * Injects a TimeSummaryLayout as a Dagger subcomponent; TimeSummaryLayout's constructor obtains it
 * from MainActivity's component, calls build() and then inject.
 */
package com.valsatix.ui.main.list.layout;

import dagger.Subcomponent;

@Subcomponent
public interface TimeSummaryLayoutInjector extends di.base.component.BaseComponent {

    void inject(TimeSummaryLayout view);

    @Subcomponent.Builder
    interface Builder{
        TimeSummaryLayoutInjector build();
    }
}
