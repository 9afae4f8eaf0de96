package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceView;

import org.threeten.bp.LocalTime;

/**
 * Absence late view.
 */
public interface AbsenceLateView extends BaseAbsenceView {
    /**
     * Sets allowed start and end time range.
     *
     * @param startTime Start time.
     * @param endTime   End time.
     */
    void setTimeRange(LocalTime startTime, LocalTime endTime);

    /**
     * Sets selected hour.
     *
     * @param hour Hour.
     */
    void setHour2(int hour);

    /**
     * Sets selected minute.
     *
     * @param minute Minute.
     */
    void setMinute2(int minute);

    /**
     * Sets selected time text.
     *
     * @param timeText Time text.
     */
    void setTimeText(String timeText);

    /**
     * Sets position shown in the header.
     *
     * @param position Position.
     */
    void setPositionText(int position);
}
