/*
 * Declares the Dagger component that injects a HomeworkItemLayout, along with a builder that
 * creates that component.
 */
package com.valsatix.ui.homework.classes.list.layout;

public interface HomeworkItemComponent extends di.base.component.BaseComponent {

    void inject(HomeworkItemLayout view);

    interface Builder {
        HomeworkItemComponent createInjector();
    }

}
