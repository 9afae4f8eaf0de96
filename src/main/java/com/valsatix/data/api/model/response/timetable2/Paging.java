/*
 * Holds previous, next and current PagingCursor values, each wrapping a DateRange.
 */
package com.valsatix.data.api.model.response.timetable2;

public final class Paging {
    private PagingCursor previous;
    private PagingCursor next;
    private PagingCursor current;
}
