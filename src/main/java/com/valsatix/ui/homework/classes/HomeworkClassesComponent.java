/*
 * Dagger component for the homework classes screen: it is built with a HomeworkClassesModule,
 * injects the activity, and hands out builders for the item subcomponent.
 */
package com.valsatix.ui.homework.classes;

import com.valsatix.ui.homework.classes.list.layout.HomeworkItemComponent;

public interface HomeworkClassesComponent extends di.base.component.BaseComponent {
    HomeworkItemComponent.Builder homeworkItemComponentBuilder();

    void inject(HomeworkClassesActivity activity);

    interface Builder {
        /**
         * The module supplies the view the presenter reports to, so it has to be given before
         * build.
         */
        Builder module(HomeworkClassesModule homeworkModule);

        HomeworkClassesComponent build();
    }
}
