/*
 * Row wrapping one absence's display data. It is the only absence row type that reports itself
 * selectable, so these are the rows a user can check.
 */
package com.valsatix.ui.absence.manage.base.list.item;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.view.adapter2.ToggleableItem;

public final class UnmanagedExcuseItem extends ToggleableItem implements AbsenceListItem {

	public final UiAbsenceData data;

	public UnmanagedExcuseItem(UiAbsenceData data) {
		this.data = data;
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE_UNMANAGED_EXCUSE;
	}

}
