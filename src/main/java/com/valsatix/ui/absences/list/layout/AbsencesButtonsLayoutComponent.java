/*
 * Injection component for the buttons row, whose builder creates an instance that fills an
 * AbsencesButtonsLayout's injected fields.
 */
package com.valsatix.ui.absences.list.layout;

import di.base.component.BaseComponent;

public interface AbsencesButtonsLayoutComponent extends BaseComponent {
    interface Builder {
        AbsencesButtonsLayoutComponent build();
    }

    void injectMembers(AbsencesButtonsLayout absencesButtonsLayout);
}
