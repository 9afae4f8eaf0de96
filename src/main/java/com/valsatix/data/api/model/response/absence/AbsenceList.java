/*
 * A summary of absence totals plus the list of absence records.
 */
package com.valsatix.data.api.model.response.absence;

import java.util.List;

public final class AbsenceList {
	
	public AbsenceSummary summary;
	public List<AbsenceRecord> items;
}
