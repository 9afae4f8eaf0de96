/*
 * Wraps one DateRange in a private field.
 */
package com.valsatix.data.api.model.response.timetable2;

public final class PagingCursor {
    private DateRange date;
}
