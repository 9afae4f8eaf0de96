/*
 * Totals of unexcused and excused hours and of unmanaged absences.
 */
package com.valsatix.data.api.model.response.absence;

public final class AbsenceSummary {
	
	public int unexcusedHours;
	public int unmanagedAbsences;
	public int excusedHours;
}
