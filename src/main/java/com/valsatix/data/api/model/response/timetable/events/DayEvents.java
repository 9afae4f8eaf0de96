/*
 * Pairs a LocalDate with an array of long event type ids.
 */
package com.valsatix.data.api.model.response.timetable.events;

import org.threeten.bp.LocalDate;

public final class DayEvents {
    public LocalDate date;
    public long[] eventTypeIds;
}
