/*
 * Holds a week's start and end dates, a publicly writable updatedAt timestamp and a live list of
 * CalendarWeek entries. The dates are assignable only by subclasses or same-package code, and
 * getItems returns the list itself.
 */
package com.valsatix.ui.timetable.event.data;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import com.valsatix.data.api.model.response.schedule.CalendarWeek;

public class WeekData {

        protected LocalDate startDate;
        protected LocalDate endDate;
        public ZonedDateTime updatedAt;

        protected final List<CalendarWeek> items = new ArrayList<>();

        public final LocalDate getStartDate() {
            return startDate;
        }

        public final LocalDate getEndDate() {
            return endDate;
        }

        public final List<CalendarWeek> getItems() {
            return items;
        }

}
