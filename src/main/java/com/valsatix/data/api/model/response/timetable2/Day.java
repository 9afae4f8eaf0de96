/*
 * Describes a day by name, short name and date, plus a private highlighted flag.
 */
package com.valsatix.data.api.model.response.timetable2;

import org.threeten.bp.LocalDate;

public final class Day {
    public String name;
    public String shortName;
    public LocalDate date;
    private boolean highlighted;
}
