/*
 * Month-specific view calls: the range and the per-day color map for the calendar, and moving the
 * calendar's selection.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.util.SparseArray;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabView;

import org.threeten.bp.LocalDate;

interface CalendarMonthView extends CalendarTabView {
    void showMonths(LocalDate min, LocalDate max, SparseArray<SparseArray<Integer[]>> eventColors);
    void showSelectedDate(LocalDate date);
}
