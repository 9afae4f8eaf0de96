package com.valsatix.manager.datetime;

public final class DayCheckerFactory implements a.a.c_2 {
    /**
     * One shared factory, yet every a() call still returns a new DayChecker.
     */
    private static final DayCheckerFactory INSTANCE = new DayCheckerFactory();

    public static a.a.c_2<DayChecker> getFactory() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        return new DayChecker();
    }
}
