/*
 * Dagger component for the class grades screen, built through its builder with a ClassGradesModule
 * and returned from the activity's createPresenter.
 */
package com.valsatix.ui.classgrades;

import com.valsatix.ui.classgrades.adapter.layout.ClassGradeLayoutComponent;

public interface ClassGradesComponent extends di.base.component.BaseComponent {

    ClassGradeLayoutComponent.ComponentProvider getComponent();

    /**
     * Assigns presenter on the activity.
     */
    void inject(ClassGradesActivity activity);

    interface ClassGradesComponentBuilder {
        /**
         * The activity always supplies a module here before build, because the module carries the
         * view.
         */
        ClassGradesComponentBuilder setModule(ClassGradesModule module);
        ClassGradesComponent build();
    }
}
