package com.valsatix.ui.homework.subject.list.layout;

import d.a.a.a_2;

/**
 * Its builder takes the module before createInjector produces the injector that fills a row's
 * fields.
 */
public interface HomeworkSubjectComponent extends a_2 {

    interface Builder {

        Builder setModule(HomeworkSubjectModule module);

        HomeworkSubjectComponent createInjector();

    }

    void inject(HomeworkSubjectItemLayout target);

}
