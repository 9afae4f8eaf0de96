/*
 * Adds a calendar-style date block to a row and fills it with the absence's month name and day
 * number, choosing the day's background by absence state. addDateView inflates the block and keeps
 * its two text views, and bind writes into them. Calling bind before addDateView therefore fails
 * with a NullPointerException.
 */
package com.valsatix.ui.absences.list.layout.absence.parts.date;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.layout.absence.parts.AbsenceBinder;
import com.valsatix.ui.absences.list.layout.absence.parts.DateViewAdder;
import com.valsatix.view.adapter.selection.SelectionTarget;

public final class DateViewHolder implements AbsenceBinder, DateViewAdder {

    private TextView monthName;

    private TextView dayNumber;

    @Override
    public void addDateView(final ViewGroup container) {
        final View dateView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.partial_layout_date, container, false);

        monthName = ButterKnife.findById(dateView, R.id.tv_month_name);
        dayNumber = ButterKnife.findById(dateView, R.id.tv_day_number);
        // The month background is set once here; only the day background changes on each bind.
        monthName.setBackgroundResource(R.drawable.bg_calendar_month_name);
        container.addView(dateView);
    }

    @Override
    public void bind(final UiAbsenceData absenceData, final boolean expanded, final boolean hasArrow, final SelectionTarget selectionTarget) {
        monthName.setText(absenceData.getMonthName());
        dayNumber.setText(absenceData.getDayOfMonth());

        final int dateBackground;
        // Each state from 0 to 3 picks one drawable; for example, state 2 gives the green
        // background. Any other value throws IllegalArgumentException after the texts are already
        // set, leaving the old day background.
        switch (absenceData.getAbsenceState()) {
            case 0:
                dateBackground = R.drawable.bg_calendar_striked;
                break;

            case 1:
                dateBackground = R.drawable.bg_calendar_red;
                break;

            case 2:
                dateBackground = R.drawable.bg_calendar_green;
                break;

            case 3:
                dateBackground = R.drawable.bg_calendar_green_red;
                break;

            default:
                throw new IllegalArgumentException("unknown state");
        }
        dayNumber.setBackgroundResource(dateBackground);
    }
}
