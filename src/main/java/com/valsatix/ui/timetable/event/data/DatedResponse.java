package com.valsatix.ui.timetable.event.data;

import com.valsatix.data.api.model.response.schedule.CalendarDay;

import org.threeten.bp.f;

/**
 * Pairs a CalendarDay with the f value it belongs to; both are fixed at construction.
 */
public final class DatedResponse {

    public final CalendarDay response;
    public final f date;

    public DatedResponse(CalendarDay response, f date) {
        this.response = response;
        this.date = date;
    }
}
