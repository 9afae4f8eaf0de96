/*
 * Places a CalendarHourItem in a grid by day, by start and end index, and by row.
 */
package com.valsatix.ui.calendar.list.model;

public final class HourSlot {

    private final int slotType;
    public final int dayIndex;
    public final int startIndex;
    public final int endIndex;

    public final int rowIndex;

    public final CalendarHourItem item;

    public HourSlot(int dayIndex, int startIndex, int endIndex, int rowIndex, CalendarHourItem item) {
        this.slotType = 1;
        this.dayIndex = dayIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.rowIndex = rowIndex;
        this.item = item;
    }

}
