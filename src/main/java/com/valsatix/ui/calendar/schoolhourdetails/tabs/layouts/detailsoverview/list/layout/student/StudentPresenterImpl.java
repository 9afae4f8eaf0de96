/*
 * Presenter for one student row that draws a SchoolHourItem into a StudentView and turns the row's
 * two buttons into calls on the shared DetailsOverviewPresenter. bind stores the item and then
 * styles name, states, type and time by item.hourNumber; the click methods read that stored item,
 * so bind must have run. Changes go through only when item.substitute is true; otherwise either
 * button just asks the listener to show that changes are disabled.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.student;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.view.text.SpannableBuilder;

public final class StudentPresenterImpl implements StudentPresenter {

    private final Context context;
    private final StudentView view;
    private final DetailsOverviewPresenter listener;
    private final DateFormatter timeFormatter;
    /**
     * Last bound item; null until bind, and the click handlers dereference it directly.
     */
    private SchoolHourItem item;

    public StudentPresenterImpl(StudentView view, Context context, DetailsOverviewPresenter listener, DateFormatter timeFormatter) {
        this.view = view;
        this.context = context;
        this.listener = listener;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final void bind(SchoolHourItem item) {
        this.item = item;
        view.setPosition(item.slotIndex);
        // With hourNumber 0 the first name is dark gray and the last name light gray, joined by
        // two spaces; any other hourNumber gives one beige string of first name, a space and last
        // name.
        SpannableBuilder name = item.hourNumber == 0
                ? new SpannableBuilder()
                .appendSpan(item.firstName, new ForegroundColorSpan(ContextCompat.getColor(context, R.color.title_text_dark_gray)))
                .appendSpan("  ", null)
                .appendSpan(item.lastName, new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_light_gray)))
                : new SpannableBuilder()
                .appendSpan(String.format("%s %s", item.firstName, item.lastName),
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.beige)));
        view.setName(name);

        // Set from item.absent first; the switch below runs afterwards, so hour numbers 4 and 5
        // override it. Example: absent true with hourNumber 4 ends with setYellowState(false).
        view.setYellowState(item.absent);

        // Values outside 0 to 5 change no state beyond the absent flag above.
        switch (item.hourNumber) {
            case 0:
                view.setType(item.subject);
                break;
            case 1:
            case 2:
                view.setRedState(false);
                break;
            case 3:
                view.setRedState(true);
                break;
            case 4:
                view.setYellowState(false);
                break;
            case 5:
                view.setYellowState(true);
                break;
            default: // nothing
                break;
        }


        // The time is shown only for hours 4 and 5, formatted as a time.
        if (item.hourNumber == 4 || item.hourNumber == 5) {
            view.setTime(timeFormatter.formatTime(item.time));
        } else {
            view.hideTime();
        }

    }

    @Override
    public final void onFirstButtonClick() {
        // When item.substitute is false the switch is never reached; the disabled-changes message
        // is the only effect.
        if (!item.substitute) {
            listener.showChangesDisabled();
            return;
        }
        // First button: 0 calls markLate, 1 to 3 editAbsence, 4 and 5 editLate; any other value
        // does nothing.
        switch (item.hourNumber) {
            case 0:
                listener.markLate(item);
                break;
            case 1:
            case 2:
            case 3:
                listener.editAbsence(item);
                break;
            case 4:
            case 5:
                listener.editLate(item);
                break;
            default: // nothing
                break;
        }
    }

    @Override
    public final void onSecondButtonClick() {
        if (!item.substitute) {
            listener.showChangesDisabled();
            return;
        }
        // Every hourNumber other than 0, including values outside 1 to 5, clears attendance for
        // the item's lesson and group.
        if (item.hourNumber == 0) {
            listener.markAbsent(item.lessonId, item.groupId);
        } else {
            listener.clearAttendance(item.lessonId, item.groupId);
        }
    }

}
