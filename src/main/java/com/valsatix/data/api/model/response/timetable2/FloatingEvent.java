/*
 * Extends NamedEntity, inheriting name and shortName, and adds an id, a TimeSpan, an isMain flag
 * and a private location entity.
 */
package com.valsatix.data.api.model.response.timetable2;

import com.valsatix.data.api.model.response.range.TimeSpan;

public final class FloatingEvent extends NamedEntity {
    public long id;
    public TimeSpan time;
    public boolean isMain;
    private NamedEntity location;
}
