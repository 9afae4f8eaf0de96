/*
 * Immutable display model for one row of the calendar hour list, built only through Builder. The
 * factory fills it either as a school hour with teachers, room, title, info items and period
 * indexes, or as an event that leaves those null or defaulted. teachers, classroom and title stay
 * non-final and can be changed after building.
 */
package com.valsatix.ui.calendar.list.model;

import android.support.annotation.ColorInt;

import java.util.List;

import com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.info.HourInfoItem;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public final class CalendarHourItem {

    /**
     * 1 marks a school hour and 0 a school event, as set by CalendarHourFactory.
     */
    public final int type;

    public final long eventId;

    public final CharSequence hourSpan;

    @ColorInt
    public final int color;

    /**
     * Generated text with details
     */
    public final String details;

    public final String subtitle;

    public final LocalDate date;
    public final LocalTime startTime;

    public final List<HourInfoItem> infoItems;

    /**
     * Holds 1 for a completed lesson and 0 otherwise.
     */
    public final int completed;

    /**
     * Zero when no highlight was set; events carry their group color and special lessons white or
     * corner gray.
     */
    public final int highlightColor;

    /**
     * Positions of the first and last period in the ordered period map; both are -1 for events.
     */
    public final int fromIndex;
    public final int toIndex;

    public String teachers;
    public String classroom;
    public String title;

    private CalendarHourItem(Builder builder) {
        this.type = builder.type;
        this.eventId = builder.eventId;
        this.color = builder.color;
        this.hourSpan = builder.hourSpan;
        this.details = builder.details;
        this.subtitle = builder.subtitle;
        this.date = builder.date;
        this.startTime = builder.startTime;
        this.teachers = builder.teachers;
        this.classroom = builder.classroom;
        this.title = builder.title;
        this.infoItems = builder.infoItems;
        this.completed = builder.completed;
        this.highlightColor = builder.highlightColor;
        this.fromIndex = builder.fromIndex;
        this.toIndex = builder.toIndex;
    }

    /**
     * Constructor arguments cover the fields every item needs; the optional ones keep the defaults
     * below unless set before build.
     */
    public static final class Builder {

        final int type;
        final long eventId;

        @ColorInt
        final int color;

        final CharSequence hourSpan;
        final String details;
        final String subtitle;
        final LocalDate date;
        final LocalTime startTime;

        String teachers;
        String classroom;
        String title;

        /**
         * Left null unless set, so events built without it have null infoItems.
         */
        List<HourInfoItem> infoItems;

        int completed = 0;

        @ColorInt
        public int highlightColor = 0;

        int fromIndex = -1;
        int toIndex = -1;

        public Builder(int type, long eventId, @ColorInt int color,
                       CharSequence hourSpan, String details, String subtitle,
                       LocalDate date, LocalTime startTime,
                       String teachers, String classroom,
                       String title) {
            this.type = type;
            this.eventId = eventId;
            this.color = color;
            this.hourSpan = hourSpan;
            this.details = details;
            this.subtitle = subtitle;
            this.date = date;
            this.startTime = startTime;
            this.teachers = teachers;
            this.classroom = classroom;
            this.title = title;
        }

        /**
         * Copies the builder's current values, so one builder can produce several items.
         */
        public final CalendarHourItem build() {
            return new CalendarHourItem(this);
        }

    }

}
