/*
 * Holds ready-made Observable, Single and Completable transformers that move delivery of
 * downstream notifications onto the Android main thread.
 */
package com.valsatix.manager.schedulers;

import rx.Observable;
import rx.Single;

/**
 * Each transformer passes the same AndroidSchedulers.mainThread() result to its stream. The casts require an
 * upstream of the matching type.
 */
public final class SchedulerTransformers {
    private static Object applyObservableIo(Object upstream) {
        return ((Observable) upstream).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static Object applySingleIo(Object upstream) {
        return ((Single) upstream).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static rx.Completable applyCompletableIo(rx.Completable upstream) {
        return upstream.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Each field is a method reference to a static helper, so every instance wraps the same
     * behaviour; the raw types leave element types unchecked.
     */
    public final Observable.Transformer observableTransformer = SchedulerTransformers::applyObservableIo;

    public final Single.Transformer singleTransformer = SchedulerTransformers::applySingleIo;

    public final rx.Completable.Transformer completableTransformer = SchedulerTransformers::applyCompletableIo;
}
