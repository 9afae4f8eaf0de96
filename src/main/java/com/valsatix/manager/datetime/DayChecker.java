package com.valsatix.manager.datetime;

import org.threeten.bp.f;

/**
 * Each check compares the given date with f.a() read at call time; a null date throws.
 */
public final class DayChecker {

    public static boolean isToday(final f date) {
        final f dateToCompare = f.a();

        return (date.c(org.threeten.bp.temporal.c_2.c) == dateToCompare.c(org.threeten.bp.temporal.c_2.c))
                && (date.c(org.threeten.bp.temporal.c_2.d) == dateToCompare.c(org.threeten.bp.temporal.c_2.d));
    }

    /**
     * True only when the c field is exactly one above the reference's and the d field equals it.
     */
    public static boolean isTomorrow(final f date) {
        final f dateToCompare = f.a();

        return (date.c(org.threeten.bp.temporal.c_2.c) - 1 == dateToCompare.c(org.threeten.bp.temporal.c_2.c))
                && (date.c(org.threeten.bp.temporal.c_2.d) == dateToCompare.c(org.threeten.bp.temporal.c_2.d));
    }

    /**
     * True only when the c field is exactly one below the reference's and the d field equals it.
     */
    public static boolean isYesterday(final f date) {
        final f dateToCompare = f.a();

        return (date.c(org.threeten.bp.temporal.c_2.c) + 1 == dateToCompare.c(org.threeten.bp.temporal.c_2.c))
                && (date.c(org.threeten.bp.temporal.c_2.d) == dateToCompare.c(org.threeten.bp.temporal.c_2.d));
    }
}
