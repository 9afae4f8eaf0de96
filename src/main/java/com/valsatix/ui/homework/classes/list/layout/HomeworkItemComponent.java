package com.valsatix.ui.homework.classes.list.layout;

public interface HomeworkItemComponent extends d.a.a.a_2 {

    /**
     * Fills a HomeworkItemLayout's injected members before its views are bound.
     */
    void inject(HomeworkItemLayout view);

    interface Builder {
        HomeworkItemComponent createInjector();
    }

}
