package com.valsatix.ui.timetable.event.data;

import com.valsatix.data.api.model.response.schedule.CalendarDay;

import org.threeten.bp.LocalDate;

/**
 * Pairs a CalendarDay with the LocalDate value it belongs to; both are fixed at construction.
 */
public final class DatedResponse {

    public final CalendarDay response;
    public final LocalDate date;

    public DatedResponse(CalendarDay response, LocalDate date) {
        this.response = response;
        this.date = date;
    }
}
