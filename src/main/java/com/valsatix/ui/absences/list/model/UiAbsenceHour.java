/*
 * An immutable holder of one absence hour's display strings: the class hour, the class name, the
 * absence state and the time range. @Parcel marks it for its Parcelable wrapper, which writes it
 * through these getters and rebuilds it through the five-argument constructor.
 */
package com.valsatix.ui.absences.list.model;

import org.parceler.Parcel;

@Parcel
public class UiAbsenceHour {

    private final String classHour;

    private final String className;

    private final String absenceState;

    private final String timeFrom;

    private final String timeTo;

    /**
     * Values are stored as given, with no null or format checks. The argument order must match the
     * read order in the wrapper.
     */
    public UiAbsenceHour(final String classHour, final String className, final String absenceState, final String timeFrom, final String timeTo) {
        this.classHour = classHour;
        this.className = className;
        this.absenceState = absenceState;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    public String getClassHour() {
        return classHour;
    }

    public String getClassName() {
        return className;
    }

    public String getAbsenceState() {
        return absenceState;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }
}
