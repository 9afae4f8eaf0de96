/*
 * Free-text row whose kind is fixed at construction and tells the adapter which hint to show: true
 * gives KIND_EXCUSE (0), and false gives KIND_PLAN (1).
 */
package com.valsatix.ui.absence.manage.base.list.item;

import com.valsatix.view.adapter2.ToggleableItem;

public final class InputItem extends ToggleableItem implements AbsenceListItem {

	public static final int KIND_EXCUSE = 0;
	public static final int KIND_PLAN = 1;

	public final int kind;

	public InputItem(boolean excuse) {
		this.kind = excuse ? KIND_EXCUSE : KIND_PLAN;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE_INPUT;
	}
}
