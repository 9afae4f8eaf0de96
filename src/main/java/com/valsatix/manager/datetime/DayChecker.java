package com.valsatix.manager.datetime;

import org.threeten.bp.LocalDate;

/**
 * Each check compares the given date with LocalDate.now() read at call time; a null date throws.
 */
public final class DayChecker {

    public static boolean isThisWeek(final LocalDate date) {
        final LocalDate dateToCompare = LocalDate.now();

        return (date.get(org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) == dateToCompare.get(org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR))
                && (date.get(org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR) == dateToCompare.get(org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR));
    }

    /**
     * True only when the week-of-week-based-year is exactly one above the reference's and the week-based-year equals it.
     */
    public static boolean isNextWeek(final LocalDate date) {
        final LocalDate dateToCompare = LocalDate.now();

        return (date.get(org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) - 1 == dateToCompare.get(org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR))
                && (date.get(org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR) == dateToCompare.get(org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR));
    }

    /**
     * True only when the week-of-week-based-year is exactly one below the reference's and the week-based-year equals it.
     */
    public static boolean isLastWeek(final LocalDate date) {
        final LocalDate dateToCompare = LocalDate.now();

        return (date.get(org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) + 1 == dateToCompare.get(org.threeten.bp.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR))
                && (date.get(org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR) == dateToCompare.get(org.threeten.bp.temporal.IsoFields.WEEK_BASED_YEAR));
    }
}
