/*
 * Bundles the absence, late-arrival and theme entries for a lesson into one object; the three
 * lists are stored as passed.
 */
package com.valsatix.data.api.model.lesson;

import java.util.List;

public final class LessonRecord {
	
	private final List<AbsenceEntry> absences;
	private final List<BelatedEntry> belated;
	private final List<ThemeItem> themes;
	
	public LessonRecord(List<AbsenceEntry> absences, List<BelatedEntry> belated, List<ThemeItem> themes) {
		this.absences = absences;
		this.belated = belated;
		this.themes = themes;
	}
}
