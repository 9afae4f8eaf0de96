/*
 * Records one user arriving late to one hour, with a comment and a time of day; only userId and
 * hourId are public.
 */
package com.valsatix.data.api.model.lesson;

import org.threeten.bp.LocalTime;

public final class BelatedEntry {
	
	public final long userId;
	
	public final long hourId;
	
	private final String comment;
	private final LocalTime time;
	
	public BelatedEntry(long userId, long hourId, String comment, LocalTime time) {
		this.userId = userId;
		this.hourId = hourId;
		this.comment = comment;
		this.time = time;
	}
}
