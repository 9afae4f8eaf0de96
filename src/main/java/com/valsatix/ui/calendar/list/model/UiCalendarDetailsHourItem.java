/*
 * Immutable detail data for one calendar hour that Parceler can pass in a Parcel. Only id and
 * title have getters, and the generated wrapper reads the other fields by name.
 */
package com.valsatix.ui.calendar.list.model;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

@Parcel
public final class UiCalendarDetailsHourItem {

    private final long id;
    private final LocalDate date;
    private final String hourSpan;

    private final String shortTitle;

    private final String title;

    private final String teachers;
    private final String classroom;
    private final String subjectDetails;
    /**
     * A plain int color value, written to and read from the parcel with writeInt and readInt.
     */
    private final int cornerColor;

    public UiCalendarDetailsHourItem(long id, LocalDate date, String hourSpan, String shortTitle, String title,
                                     String teachers, String classroom, String subjectDetails, int cornerColor) {
        this.id = id;
        this.date = date;
        this.hourSpan = hourSpan;
        this.shortTitle = shortTitle;
        this.title = title;
        this.teachers = teachers;
        this.classroom = classroom;
        this.subjectDetails = subjectDetails;
        this.cornerColor = cornerColor;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
