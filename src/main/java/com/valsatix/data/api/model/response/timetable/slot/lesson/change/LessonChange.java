package com.valsatix.data.api.model.response.timetable.slot.lesson.change;

import com.valsatix.data.api.model.response.timetable.slot.lesson.change.location.Location;
import com.valsatix.data.api.model.response.timetable.slot.period.TimeRange;
import org.threeten.bp.f;

/**
 * Changed lesson entry; unlike Event it also carries a time range and a public location.
 */
public final class LessonChange {

	public long eventType;

	public f date;

	public TimeRange time;

	public long id;

	public String name;

	public Location location;
}
