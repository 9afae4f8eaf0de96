/*
 * Dagger component contract for the grades screen: its builder takes a GradesPresenterModule, and
 * inject fills a GradesActivity's injected fields.
 */
package com.valsatix.ui.grades;

/**
 * Grades activity component.
 */
public interface GradesActivityComponent extends di.base.component.BaseComponent {

    void inject(GradesActivity gradesActivity);

    /**
     * Component builder.
     */
    interface GradesActivityComponent_Builder {

        GradesActivityComponent_Builder presenterModule(GradesPresenterModule module);

        GradesActivityComponent build();
    }
}
