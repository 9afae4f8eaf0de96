/*
 * Component for the office hours screen. It injects the activity, is built from one
 * OfficeHoursModule, and exposes a builder for per-item subcomponents.
 */
package com.valsatix.ui.officehours;

import com.valsatix.ui.officehours.layout.OfficeHoursItemComponent;

public interface OfficeHoursComponent extends di.base.component.BaseComponent {

    void injectActivity(OfficeHoursActivity activity);

    OfficeHoursItemComponent.OfficeHoursItemComponentBuilder getLayoutComponent();

    interface Builder {

        Builder module(OfficeHoursModule module);

        OfficeHoursComponent build();
    }
}
