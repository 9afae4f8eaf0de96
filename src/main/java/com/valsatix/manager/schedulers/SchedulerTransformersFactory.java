package com.valsatix.manager.schedulers;

import a.a.c_2;

public final class SchedulerTransformersFactory implements c_2 {
    /**
     * One factory instance is shared, but a() still returns a new SchedulerTransformers each time.
     */
    private static final SchedulerTransformersFactory INSTANCE = new SchedulerTransformersFactory();

    @Override
    public final Object a() {
        return new SchedulerTransformers();
    }

    public static c_2<SchedulerTransformers> create() {
        return INSTANCE;
    }
}
