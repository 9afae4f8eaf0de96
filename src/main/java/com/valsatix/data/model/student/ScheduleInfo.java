/*
 * Groups a time range and a subtitle in two private fields that have no accessors.
 */
package com.valsatix.data.model.student;

import com.valsatix.data.api.model.response.time.TimeRange;

public final class ScheduleInfo {
    private TimeRange timeRange;
    private String subtitle;
}
