package com.valsatix.data.api.model.response.timetable2;

import com.valsatix.data.api.model.response.floating.FloatingEventTime;

/**
 * Inherits name and shortName from NamedEntity; location is private with no accessor.
 */
public final class FloatingEvent extends NamedEntity {
    public long id;
    public FloatingEventTime time;
    public boolean isMain;
    private NamedEntity location;
}
