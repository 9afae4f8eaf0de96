/*
 * Header row whose text comes from a resource id passed to the superclass; it is never selectable.
 */
package com.valsatix.ui.absence.manage.base.list.item;

import com.valsatix.ui.base.list.ResourceHeaderText;

public final class HeaderItem extends ResourceHeaderText implements AbsenceListItem {

	public HeaderItem(int res) {
		super(res);
	}

	/**
	 * A no-op, so header rows stay unchanged when setAllChecked toggles every row.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		//not supported
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE_HEADER;
	}
}
