/*
 * Absence state for one student: preselected and suggested flags, absence notes, and belated
 * entries that each carry a time.
 */
package com.valsatix.data.api.model.response.absence2;

import java.util.List;

public final class StudentAbsence {

	public long studentId;
	public boolean absencePreselected;
	public boolean absenceSuggested;
	public List<Note> absences;
	public List<TimedNote> belated;
}
