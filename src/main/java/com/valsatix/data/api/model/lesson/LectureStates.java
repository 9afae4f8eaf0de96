/*
 * Wraps one lecture state string; the four constants name known values, but the constructor
 * accepts any string unchecked.
 */
package com.valsatix.data.api.model.lesson;

public final class LectureStates {
	
	public static final String STATE_OPENED = "opened",
							   STATE_NO_LECTURE = "no_lecture",
							   STATE_FINALIZED = "finalized",
							   STATE_CANCELLED = "cancelled";
	
	private final String lectureState;
	
	public LectureStates(String state) {
		this.lectureState = state;
	}
}
