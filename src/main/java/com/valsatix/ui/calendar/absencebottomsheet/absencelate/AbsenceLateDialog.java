/*
 * Shows a bottom sheet where a late arrival time and a comment are edited, and acts as the passive
 * view for AbsenceLatePresenter. The constructor injects the presenter and hands it the allowed
 * time range. onCreate binds the views and asks the presenter to push that range back into the
 * picker. Picker changes go to the presenter, which answers through the setters below, and taps on
 * the time row let TimePickerAnimator slide the picker in or out.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencelate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewSubcomponent;
import com.valsatix.view.TimePickerView;

import org.threeten.bp.LocalTime;

/**
 * Dialog for collecting absence late data.
 */
public class AbsenceLateDialog extends BaseAbsenceBottomSheetDialog implements AbsenceLateView, TimePickerView.OnTimeChangedListener {
    /**
     * Filled by the injector in the constructor, so it is non-null before onCreate runs.
     */
    public AbsenceLatePresenter presenter;

    @BindView(R.id.time_picker)
    TimePickerView timePicker;

    @BindView(R.id.time_picker_separator)
    View timePickerSeparator;

    @BindView(R.id.tv_time_dialog)
    TextView tvTime;

    @BindView(R.id.et_comment)
    EditText etComment;

    private TimePickerAnimator animator;

    public AbsenceLateDialog(Context context, DetailsOverviewSubcomponent subcomponent,
                             LocalTime startTime, LocalTime endTime) {
        super(context);
        // Injection must come before setTimeRange below, because presenter stays null until inject
        // fills it.
        subcomponent.build()
                .module(new AbsenceLateModule(this))
                .createInjector()
                .inject(this);
        // Only stores the range, since the picker views are not bound yet; refreshTimeRange in
        // onCreate applies it later.
        presenter.setTimeRange(startTime, endTime);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before the listener, the animator and refreshTimeRange below, because
        // each of them uses the bound views.
        ButterKnife.bind(this);
        timePicker.setOnTimeChangedLister(this);
        headerLayout.setBackgroundColor(ContextCompat.getColor(headerLayout.getContext(), R.color.mustard_yellow));
        animator = new TimePickerAnimator(getWindow().getDecorView().getRootView(),
                timePicker, timePickerSeparator, etComment);
        // Pushes the range stored in the constructor into the now bound picker through
        // setTimeRange.
        presenter.refreshTimeRange();
    }

    @OnClick(R.id.time_container)
    void onTimeContainerClicked() {
        // Visibility chooses the direction, and the animator ignores the request while an
        // animation is still running.
        if (timePicker.getVisibility() == View.VISIBLE) {
            animator.hideTimePicker();
        } else {
            animator.showTimePicker();
        }
    }

    //region view methods

    /**
     * Sets allowed time range.
     *
     * @param startTime Start time.
     * @param endTime   End time.
     */
    @Override
    public final void setTimeRange(LocalTime startTime, LocalTime endTime) {
        timePicker.minTime = startTime;
        timePicker.maxTime = endTime;
        // Only the hours are limited here, taken from the start and end hours: 08:15 to 09:45
        // gives hours 8 to 9.
        timePicker.npHour.setMinValue(startTime.getHour());
        timePicker.npHour.setMaxValue(endTime.getHour());
    }

    /**
     * Sets selected hour.
     *
     * @param hour Hour.
     */
    @Override
    public final void setHour2(int hour) {
        timePicker.setHour(hour);
    }

    /**
     * Sets selected minute.
     *
     * @param minute Minute.
     */
    @Override
    public final void setMinute2(int minute) {
        timePicker.setMinute(minute);
    }

    /**
     * Sets selected time text.
     *
     * @param timeText Time text.
     */
    @Override
    public final void setTimeText(String timeText) {
        tvTime.setText(timeText);
    }

    /**
     * Sets position shown in the header.
     *
     * @param position Position.
     */
    @Override
    public final void setPositionText(int position) {
        // A position of 3 is shown as "3".
        headerLayout.setPositionText(Integer.toString(position));
    }

    //endregion

    //region callbacks

    @Override
    public final void onHourChanged(int hour) {
        presenter.onHourChanged(hour);
    }

    @Override
    public final void onMinuteChanged(int minute) {
        presenter.onMinuteChanged(minute);
    }

    //endregion

    @Override
    public final int getLayoutId() {
        return R.layout.layout_absence_late_dialog;
    }
}
