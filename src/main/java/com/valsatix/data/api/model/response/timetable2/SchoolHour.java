/*
 * Entry in the day's hour table, ordered by the start of its TimeRange so sorting a list puts
 * hours in start-time order; type holds the default or break string.
 */
package com.valsatix.data.api.model.response.timetable2;

import com.valsatix.data.api.model.response.time.TimeRange;

public final class SchoolHour implements Comparable<SchoolHour> {
    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_BREAK = "break";

    public long id;
    public String name;
    public TimeRange time;
    public String type;

    @Override
    public int compareTo(SchoolHour o) {
        // Delegates to compareStart, so both time fields must be non-null and hours with equal
        // starts compare as 0.
        return time.compareStart(o.time);
    }
}
