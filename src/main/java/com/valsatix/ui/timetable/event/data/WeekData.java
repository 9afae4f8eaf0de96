package com.valsatix.ui.timetable.event.data;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.f;
import org.threeten.bp.p;

import com.valsatix.data.api.model.response.schedule.CalendarWeek;

/**
 * As in DayData, getItems returns the live list, so callers add to it directly.
 */
public class WeekData {

        protected f startDate;
        protected f endDate;
        /**
         * Public and writable, unlike the two dates, which only subclasses can set.
         */
        public p updatedAt;

        protected final List<CalendarWeek> items = new ArrayList<>();

        public final f getStartDate() {
            return startDate;
        }

        public final f getEndDate() {
            return endDate;
        }

        public final List<CalendarWeek> getItems() {
            return items;
        }

}
