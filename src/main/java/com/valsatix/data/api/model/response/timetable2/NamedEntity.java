/*
 * Base holder of a name and short name, reused for locations, teachers and floating events.
 */
package com.valsatix.data.api.model.response.timetable2;

public class NamedEntity {
    public String name;
    public String shortName;
}
