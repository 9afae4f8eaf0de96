package com.valsatix.manager.datetime;

public final class DayCheckerFactory implements dagger.internal.Factory {
    /**
     * One shared factory, yet every get() call still returns a new DayChecker.
     */
    private static final DayCheckerFactory INSTANCE = new DayCheckerFactory();

    public static dagger.internal.Factory<DayChecker> getFactory() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new DayChecker();
    }
}
