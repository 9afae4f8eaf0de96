/*
 * Inclusive-or-exclusive meaning aside, a plain from/to LocalDate pair, settable by fields or by
 * the two-argument constructor.
 */
package com.valsatix.data.api.model.response.timetable2;

import org.threeten.bp.LocalDate;

public final class DateRange {
    public LocalDate from;
    public LocalDate to;

    public DateRange() {
    }

    public DateRange(LocalDate from, LocalDate to) {
        this.from = from;
        this.to = to;
    }

}
