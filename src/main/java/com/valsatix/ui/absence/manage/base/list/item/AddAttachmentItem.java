/*
 * Data-free row for the add-attachment button; it is never selectable, and only its enabled flag
 * matters.
 */
package com.valsatix.ui.absence.manage.base.list.item;

import com.valsatix.view.adapter2.ToggleableItem;

public final class AddAttachmentItem extends ToggleableItem implements AbsenceListItem {

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE_ADD_ATTACHMENT;
	}
}
