/*
 * Immutable row model that holds the hour's facts as ready strings, plus the flag that picks one
 * or two columns.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items;

/**
 * The hour's facts as display texts; view type 2. isTwoColumn lays them out in two columns.
 */
public final class HourAboutItem extends HourListItem {

    /**
     * All fields are public and final; the strings are shown as given, so any formatting happens
     * before construction.
     */
    public final boolean isTwoColumn;
    public final String date;
    public final String duration;
    public final String classroom;
    public final String course;
    public final String sequenceOfLesson;

    public HourAboutItem(boolean isTwoColumn, String date, String duration, String classroom,
                         String course, String sequenceOfLesson) {
        this.isTwoColumn = isTwoColumn;
        this.date = date;
        this.duration = duration;
        this.classroom = classroom;
        this.course = course;
        this.sequenceOfLesson = sequenceOfLesson;
    }

    @Override
    public final int getViewType() {
        // Differs from HourGroupItem's 1, which keeps the two kinds of rows apart.
        return 2;
    }
}
