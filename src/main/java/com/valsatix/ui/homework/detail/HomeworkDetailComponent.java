package com.valsatix.ui.homework.detail;

public interface HomeworkDetailComponent extends d.a.a.a_2 {

    void inject(HomeworkDetailActivity activity);

    interface Builder {
        /**
         * createPresenter always supplies a module before calling build().
         */
        Builder module(HomeworkDetailModule module);

        HomeworkDetailComponent build();
    }

}
