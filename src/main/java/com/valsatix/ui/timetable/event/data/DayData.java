/*
 * Holds a date and a live list of DatedResponse entries; the date has no setter here, so only
 * subclasses or same-package code assign it, and getItems returns the list itself.
 */
package com.valsatix.ui.timetable.event.data;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class DayData {
        protected LocalDate date;
        protected final List<DatedResponse> items = new ArrayList<>();

        public final LocalDate getDate() {
            return date;
        }

        public final List<DatedResponse> getItems() {
            return items;
        }

}
