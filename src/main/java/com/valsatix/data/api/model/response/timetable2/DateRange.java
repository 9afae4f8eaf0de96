package com.valsatix.data.api.model.response.timetable2;

import org.threeten.bp.f;

/**
 * The no-argument constructor leaves both bounds null, and the other constructor stores its
 * arguments unchanged.
 */
public final class DateRange {
    public f from;
    public f to;

    public DateRange() {
    }

    public DateRange(f from, f to) {
        this.from = from;
        this.to = to;
    }

}
