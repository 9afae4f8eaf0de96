/*
 * Dagger component that injects HomeworkDetailActivity; its builder takes a HomeworkDetailModule
 * and then builds the component.
 */
package com.valsatix.ui.homework.detail;

public interface HomeworkDetailComponent extends di.base.component.BaseComponent {

    void inject(HomeworkDetailActivity activity);

    interface Builder {
        Builder module(HomeworkDetailModule module);

        HomeworkDetailComponent build();
    }

}
