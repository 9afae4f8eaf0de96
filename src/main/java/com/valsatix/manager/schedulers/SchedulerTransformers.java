package com.valsatix.manager.schedulers;

import rx.f_2;
import rx.j;

/**
 * Each transformer passes the same rx.a.b.a_2.a() result to its stream. The casts require an
 * upstream of the matching type.
 */
public final class SchedulerTransformers {
    private static Object applyObservableIo(Object upstream) {
        return ((f_2) upstream).a(rx.a.b.a_2.a());
    }

    private static Object applySingleIo(Object upstream) {
        return ((j) upstream).a(rx.a.b.a_2.a());
    }

    private static rx.b_2 applyCompletableIo(rx.b_2 upstream) {
        return upstream.a(rx.a.b.a_2.a());
    }

    public final f_2.c_2 observableTransformer = SchedulerTransformers::applyObservableIo;

    public final j.b_2 singleTransformer = SchedulerTransformers::applySingleIo;

    public final rx.b_2.c_2 completableTransformer = SchedulerTransformers::applyCompletableIo;
}
