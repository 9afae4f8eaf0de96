/*
 * Describes the injector for one item layout: a builder takes a HomeworkSubjectModule,
 * createInjector builds it, and inject fills the layout's fields.
 */
package com.valsatix.ui.homework.subject.list.layout;

import di.base.component.BaseComponent;

public interface HomeworkSubjectComponent extends BaseComponent {

    interface Builder {

        Builder setModule(HomeworkSubjectModule module);

        HomeworkSubjectComponent createInjector();

    }

    void inject(HomeworkSubjectItemLayout target);

}
