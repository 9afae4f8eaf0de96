package com.valsatix.data.api.model.lesson;

import org.threeten.bp.h;

/**
 * Like AbsenceEntry, but stores a time value instead of a preselection flag.
 */
public final class BelatedEntry {
	
	public final long userId;
	
	public final long hourId;
	
	private final String comment;
	private final h time;
	
	public BelatedEntry(long userId, long hourId, String comment, h time) {
		this.userId = userId;
		this.hourId = hourId;
		this.comment = comment;
		this.time = time;
	}
}
