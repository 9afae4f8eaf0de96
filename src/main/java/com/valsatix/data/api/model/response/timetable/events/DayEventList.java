/*
 * Wraps an array of DayEvents, exposed through getItems.
 */
package com.valsatix.data.api.model.response.timetable.events;

public final class DayEventList {
    private DayEvents[] items;

    public DayEvents[] getItems() {
        return items;
    }
}
