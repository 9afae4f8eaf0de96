package com.valsatix.manager.datetime;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.util.StringUtils;
import com.valsatix.faculty.R;

import java.text.DateFormat;

import org.threeten.bp.f;
import org.threeten.bp.h;
import org.threeten.bp.p;

public final class DateFormatter {

    private final DateFormat timeFormat;
    private final DateFormat dateFormat;
    private final org.threeten.bp.format.b_2 dayMonthFormat;
    private final org.threeten.bp.format.b_2 fullDateFormat;
    private final org.threeten.bp.format.b_2 dayOfMonthFormat;

    public final org.threeten.bp.format.b_2 dayOfWeekFormat;
    private final org.threeten.bp.format.b_2 shortDayFormat;

    public final org.threeten.bp.format.b_2 monthNameFormat;
    public final org.threeten.bp.format.b_2 shortMonthFormat;

    private final DayChecker dayChecker;
    private final Resources resources;

    public DateFormatter(final Context context, final Resources resources, final DayChecker dayChecker) {
        super();

        this.dayChecker = dayChecker;

        // Both java.text formats follow the device locale and its 12/24-hour setting.
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        // Pattern "d. M." renders 5 March as "5. 3."; "d. M. yyyy" below gives "5. 3. 2024".
        dayMonthFormat = org.threeten.bp.format.b_2.a("d. M.");
        dayOfWeekFormat = org.threeten.bp.format.b_2.a("eeee");
        shortDayFormat = org.threeten.bp.format.b_2.a("E");
        monthNameFormat = org.threeten.bp.format.b_2.a("MMMM");
        shortMonthFormat = org.threeten.bp.format.b_2.a("MMM");
        dayOfMonthFormat = org.threeten.bp.format.b_2.a("d");
        fullDateFormat = org.threeten.bp.format.b_2.a("d. M. yyyy");

        this.resources = resources;
    }

    /**
     * Every formatter here returns null for null input instead of throwing.
     */
    public final String formatTime(final h time) {
        if (time == null) {
            return null;
        }

        return timeFormat.format(new java.sql.Time(time.f, time.g, time.h_3));
    }

    public final String formatDayMonth(final f date) {
        if (date == null) {
            return null;
        }

        return dayMonthFormat.a(date);
    }

    public final String formatMediumDate(final f date) {
        if (date == null) {
            return null;
        }

        // The deprecated java.sql.Date constructor counts years from 1900 and months from 0, so
        // 2024 is passed as 124 and March as 2.
        return dateFormat.format(new java.sql.Date(date.d - 1900, date.e - 1, date.f_3));
    }

    public final String formatDayOfMonth(final f date) {
        if (date == null) {
            return null;
        }

        return dayOfMonthFormat.a(date);
    }

    public final String formatRelativeDay(final f date) {
        if (date == null) {
            return null;
        }

        // f.a() is read anew for each comparison; a date matching neither gets the full "d. M.
        // yyyy" form.
        if (f.a().equals(date)) {
            return resources.getString(R.string.messages_today);
        } else if (f.a().h().equals(date)) {
            return resources.getString(R.string.messages_yesterday);
        } else {
            return formatFullDate(date);
        }
    }

    public final String formatFullDate(final f date) {
        if (date == null) {
            return null;
        }

        return fullDateFormat.a(date);
    }

    public final String formatRelativeDate(final p dateTime) {
        if (dateTime == null) {
            return null;
        }

        return formatRelativeDay(dateTime.b.d);
    }

    /**
     * Joins the relative day and the time with ", ", e.g. the today string followed by ", 14:05".
     */
    public final String formatDateAndTime(final p dateTime) {
        if (dateTime == null) {
            return null;
        }

        final String date = formatRelativeDate(dateTime);
        final String time = dateTime != null ? timeFormat.format(org.threeten.bp.b_2.a(dateTime).getTime()) : null;

        return String.format("%s, %s", date, time);
    }

    /**
     * Capitalizes the short weekday name before joining it with the medium date, separated by ",
     * ".
     */
    public final String formatWeekdayAndDate(final f date) {
        if (date == null) {
            return null;
        }

        return String.format("%s, %s",
                date != null ? StringUtils.capitalize(shortDayFormat.a(date)) : null,
                formatMediumDate(date));
    }
}
