/*
 * The year view's contract beyond the tab view: it receives the range start, the range end and the
 * nested color map.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import android.util.SparseArray;

import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabView;

import org.threeten.bp.LocalDate;

public interface CalendarYearView extends CalendarTabView {

    void setYearData(LocalDate start, LocalDate end, SparseArray<SparseArray<Integer[]>> weeks);

}
