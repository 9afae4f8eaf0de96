/*
 * Start and end LocalTime pair whose natural ordering uses the start alone, while equality and
 * hashing use both ends.
 */
package com.valsatix.data.api.model.response.time;

import org.threeten.bp.LocalTime;

public final class TimeRange implements Comparable<TimeRange> {
    public LocalTime from;
    public LocalTime to;

    @Override
    public int compareTo(TimeRange timeRange) {
        // Ordering looks only at from, so two ranges starting at the same time compare as 0 even
        // when their to values differ; from must be non-null on both sides.
        return compareStart(timeRange);
    }

    public int compareStart(TimeRange timeRange) {
        return from.compareTo(timeRange.from);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeRange)) return false;

        TimeRange timeRange = (TimeRange) o;

        if (from != null ? !from.equals(timeRange.from) : timeRange.from != null) return false;
        return to != null ? to.equals(timeRange.to) : timeRange.to == null;

    }

    @Override
    public int hashCode() {
        // Null ends count as 0, so ranges with both ends null share hash 0.
        return 31 * (from != null ? from.hashCode() : 0) + (to != null ? to.hashCode() : 0);
    }

}
