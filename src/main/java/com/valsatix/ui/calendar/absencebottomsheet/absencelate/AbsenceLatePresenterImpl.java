/*
 * Keeps the late arrival state for one school hour: the allowed range, the selected time and the
 * loaded details. loadDetails seeds the selection and fills the view. The picker callbacks rebuild
 * the selection and refresh its formatted text, and onCancelled submits the result through the
 * inherited repository.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.absencebottomsheet.base.AbsencePresenterBase;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.util.StringUtils;

import org.threeten.bp.LocalTime;

public final class AbsenceLatePresenterImpl extends AbsencePresenterBase implements AbsenceLatePresenter {
    private final AbsenceLateView view2;
    private final DateFormatter timeFormatter;

    private LocalTime startTime;
    private LocalTime endTime;
    private LocalTime selectedTime;
    private SchoolHourItem details;

    AbsenceLatePresenterImpl(AbsenceLateView view, DateFormatter manager, DetailsOverviewPresenter detailsPresenter) {
        super(view, detailsPresenter);

        // The same view is kept here, typed as AbsenceLateView, for the late-only setters.
        this.view2 = view;
        this.timeFormatter = manager;
    }

    @Override
    public final void setTimeRange(LocalTime startTime, LocalTime endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void refreshTimeRange() {
        view2.setTimeRange(startTime, endTime);
    }

    @Override
    public final void loadDetails(SchoolHourItem details) {
        this.details = details;

        // Falls back to the start of the range when the item has no time; with no time and a start
        // of 08:00, the selection is 08:00.
        selectedTime = this.details.time != null ? this.details.time : startTime;

        view2.setHour2(selectedTime.getHour());
        view2.setMinute2(selectedTime.getMinute());
        view2.setTimeText(timeFormatter.formatTime(selectedTime));
        view2.setPositionText(this.details.slotIndex);
        view2.setName(this.details.getTeacherName());
        // The comment starts as the item's topic and goes into the inherited comment field that
        // onCancelled reads.
        comment = this.details.topic;
        view2.setComment(comment);
    }

    @Override
    public final void onHourChanged(int hour) {
        // Keeps the minute, so 08:25 with hour 9 becomes 09:25. Needs loadDetails first, because
        // selectedTime starts null.
        selectedTime = LocalTime.of(hour, selectedTime.getMinute());
        view2.setTimeText(timeFormatter.formatTime(selectedTime));
    }

    @Override
    public final void onMinuteChanged(int minute) {
        selectedTime = LocalTime.of(selectedTime.getHour(), minute);
        view2.setTimeText(timeFormatter.formatTime(selectedTime));
    }

    @Override
    public final void onCancelled() {
        // An empty comment is sent as null. Needs loadDetails first, because details is read here.
        String comment = StringUtils.isEmpty(this.comment) ? null : this.comment.toString();
        repository.submitLate(details.lessonId, details.groupId, selectedTime, comment);
    }
}
