/*
 * Header row for a date range, carrying the text it displays. It always reports view type 0 and
 * sorts by start date.
 */
package com.valsatix.ui.evaluations.list.item;

import com.valsatix.manager.selection.Identifiable;
import com.valsatix.ui.base.list.StringHeaderText;

import org.threeten.bp.LocalDate;

public final class WeekHeaderItem extends StringHeaderText implements Identifiable, ListItem, Comparable {

    public LocalDate start;
    public LocalDate end;

    public WeekHeaderItem(String text, LocalDate start, LocalDate end) {
        super(text);
        this.start = start;
        this.end = end;
    }

    @Override
    public long getId() {
        // Every header returns -1, so ids never tell two headers apart.
        return -1;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        WeekHeaderItem item = (WeekHeaderItem) o;
        // Compares start dates only; the end date is ignored, and a null start throws.
        return this.start.compareTo(item.start);
    }
}
