/*
 * Holds the chosen group ids and whether that choice should be remembered; both are fixed at
 * construction.
 */
package com.valsatix.data.api.model.lesson;

import java.util.List;

public final class GroupSelection {
	
	private final List<Long> selectedGroupIds;

	private final boolean rememberSelection;
	
	public GroupSelection(List<Long> selectedGroupIds, boolean rememberSelection) {
		this.selectedGroupIds = selectedGroupIds;
		this.rememberSelection = rememberSelection;
	}
}
