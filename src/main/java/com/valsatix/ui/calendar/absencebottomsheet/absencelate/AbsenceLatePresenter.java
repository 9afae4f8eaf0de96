package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsencePresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;

import org.threeten.bp.LocalTime;

/**
 * Absence late presenter.
 */
public interface AbsenceLatePresenter extends BaseAbsencePresenter {
    /**
     * Refreshes time range.
     */
    void refreshTimeRange();

    /**
     * Sets time range.
     *
     * @param startTime Start time.
     * @param endTime End time.
     */
    void setTimeRange(LocalTime startTime, LocalTime endTime);

    /**
     * Loads details.
     *
     * @param details Details.
     */
    void loadDetails(SchoolHourItem details);

    /**
     * Is called when hour is changed.
     *
     * @param hour Hour.
     */
    void onHourChanged(int hour);

    /**
     * Is called when minute is changed.
     *
     * @param minute Minute.
     */
    void onMinuteChanged(int minute);
}
