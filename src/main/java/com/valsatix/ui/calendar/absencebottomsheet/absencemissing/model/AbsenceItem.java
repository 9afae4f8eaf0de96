/*
 * Immutable description of one absence row: an id used for selection, a display name, and start
 * and end times.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model;

import org.threeten.bp.LocalTime;

public final class AbsenceItem {
    public final long itemId;
    public final String name;
    public final LocalTime start;
    public final LocalTime end;

    public AbsenceItem(final long itemId, final String name,
                       final LocalTime start, final LocalTime end) {
        this.itemId = itemId;
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
