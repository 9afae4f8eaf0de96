package com.valsatix.manager.schedulers;

import dagger.internal.Factory;

public final class SchedulerTransformersFactory implements Factory {
    /**
     * One factory instance is shared, but get() still returns a new SchedulerTransformers each time.
     */
    private static final SchedulerTransformersFactory INSTANCE = new SchedulerTransformersFactory();

    @Override
    public final Object get() {
        return new SchedulerTransformers();
    }

    public static Factory<SchedulerTransformers> create() {
        return INSTANCE;
    }
}
