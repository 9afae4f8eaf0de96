package com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model;

import org.threeten.bp.h;

/**
 * One selectable row. itemId is what a click toggles and what goes into the saved id set.
 */
public final class AbsenceItem {
    public final long itemId;
    public final String name;
    public final h start;
    public final h end;

    public AbsenceItem(final long itemId, final String name,
                       final h start, final h end) {
        this.itemId = itemId;
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
