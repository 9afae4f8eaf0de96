/*
 * Injection graph for this screen: its builder takes the module, and the built component injects
 * the activity and hands out the item layout component builder.
 */
package com.valsatix.ui.homework.subject;


public interface HomeworkSubjectComponent extends di.base.component.BaseComponent {

    com.valsatix.ui.homework.subject.list.layout.HomeworkSubjectComponent.Builder itemComponentBuilder();

    void inject(HomeworkSubjectActivity homeworkSubjectActivity);

    interface Builder {

        Builder module(HomeworkSubjectModule m);

        HomeworkSubjectComponent build();

    }

}
