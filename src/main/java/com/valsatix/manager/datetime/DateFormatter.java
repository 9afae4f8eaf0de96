/*
 * Turns threetenbp dates and times into display strings: time and medium-date output follow the
 * device's locale settings via android.text.format.DateFormat, while fixed-pattern formatters
 * built once in the constructor handle day-month, full-date, weekday and month-name text. Every
 * formatting method returns null for a null argument. formatRelativeDate and formatDateAndTime go
 * through formatRelativeDay, which compares against today's date and otherwise falls back to
 * formatFullDate.
 */
package com.valsatix.manager.datetime;

import android.content.Context;
import android.content.res.Resources;

import com.valsatix.util.StringUtils;
import com.valsatix.faculty.R;

import java.text.DateFormat;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

public final class DateFormatter {

    private final DateFormat timeFormat;
    private final DateFormat dateFormat;
    private final org.threeten.bp.format.DateTimeFormatter dayMonthFormat;
    private final org.threeten.bp.format.DateTimeFormatter fullDateFormat;
    private final org.threeten.bp.format.DateTimeFormatter dayOfMonthFormat;

    public final org.threeten.bp.format.DateTimeFormatter dayOfWeekFormat;
    private final org.threeten.bp.format.DateTimeFormatter shortDayFormat;

    public final org.threeten.bp.format.DateTimeFormatter monthNameFormat;
    public final org.threeten.bp.format.DateTimeFormatter shortMonthFormat;

    private final DayChecker dayChecker;
    private final Resources resources;

    public DateFormatter(final Context context, final Resources resources, final DayChecker dayChecker) {
        super();

        this.dayChecker = dayChecker;

        // Both java.text formats are fetched once here from the context's settings and reused by
        // every call on this instance.
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        // Pattern "d. M." prints unpadded day and month with trailing dots, e.g. day 5 of month 3
        // gives "5. 3."; the full-date pattern adds a four-digit year.
        dayMonthFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("d. M.");
        // "eeee" gives the full localized weekday name and "E" the short one; "MMMM" and "MMM"
        // give the full and short month names.
        dayOfWeekFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("eeee");
        shortDayFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("E");
        monthNameFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM");
        shortMonthFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM");
        dayOfMonthFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("d");
        fullDateFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("d. M. yyyy");

        this.resources = resources;
    }

    public final String formatTime(final LocalTime time) {
        if (time == null) {
            return null;
        }

        // The deprecated java.sql.Time(hour, minute, second) constructor builds a java.util.Date
        // the locale time format can print; nanoseconds are dropped.
        return timeFormat.format(new java.sql.Time(time.getHour(), time.getMinute(), time.getSecond()));
    }

    public final String formatDayMonth(final LocalDate date) {
        if (date == null) {
            return null;
        }

        return dayMonthFormat.format(date);
    }

    public final String formatMediumDate(final LocalDate date) {
        if (date == null) {
            return null;
        }

        // java.sql.Date's deprecated constructor takes the year minus 1900 and a zero-based month,
        // so month 1 becomes 0 and year 2000 becomes 100, giving the same calendar day in the
        // default time zone.
        return dateFormat.format(new java.sql.Date(date.getYear() - 1900, date.getMonthValue() - 1, date.getDayOfMonth()));
    }

    public final String formatDayOfMonth(final LocalDate date) {
        if (date == null) {
            return null;
        }

        return dayOfMonthFormat.format(date);
    }

    public final String formatRelativeDay(final LocalDate date) {
        if (date == null) {
            return null;
        }

        // LocalDate.now() is read anew for each comparison; a date matching neither gets the full "d. M.
        // yyyy" form.
        if (LocalDate.now().equals(date)) {
            return resources.getString(R.string.messages_today);
        } else if (LocalDate.now().minusDays(1).equals(date)) {
            return resources.getString(R.string.messages_yesterday);
        } else {
            return formatFullDate(date);
        }
    }

    public final String formatFullDate(final LocalDate date) {
        if (date == null) {
            return null;
        }

        return fullDateFormat.format(date);
    }

    public final String formatRelativeDate(final ZonedDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }

        // Only the local date in the value's own zone is kept; it is not shifted into the device's
        // zone first.
        return formatRelativeDay(dateTime.toLocalDateTime().toLocalDate());
    }

    public final String formatDateAndTime(final ZonedDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }

        final String date = formatRelativeDate(dateTime);
        // The time goes through a GregorianCalendar built from the zoned value to a
        // java.util.Date, is printed by the locale time format, and is joined after the relative
        // date with a comma and space.
        final String time = dateTime != null ? timeFormat.format(org.threeten.bp.DateTimeUtils.toGregorianCalendar(dateTime).getTime()) : null;

        return String.format("%s, %s", date, time);
    }

    public final String formatWeekdayAndDate(final LocalDate date) {
        if (date == null) {
            return null;
        }

        // The short weekday name is capitalized with StringUtils.capitalize and followed by a
        // comma, a space and the medium-date text.
        return String.format("%s, %s",
                date != null ? StringUtils.capitalize(shortDayFormat.format(date)) : null,
                formatMediumDate(date));
    }
}
