/*
 * Marks one user absent for one hour, with a comment and a preselected flag; only the two ids are
 * publicly readable.
 */
package com.valsatix.data.api.model.lesson;

public final class AbsenceEntry {
	
	public final long userId;
	
	public final long hourId;
	private final String comment;
	private final boolean absencePreselected;
	
	public AbsenceEntry(long userId, long hourId, String comment, boolean preselected) {
		this.userId = userId;
		this.hourId = hourId;
		this.comment = comment;
		this.absencePreselected = preselected;
	}
}
