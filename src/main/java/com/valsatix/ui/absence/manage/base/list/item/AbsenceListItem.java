/*
 * Row contract for the absence list: each row can be enabled or selected, and its view type
 * constant picks its layout and holder.
 */
package com.valsatix.ui.absence.manage.base.list.item;

import com.valsatix.view.adapter2.Enableable;
import com.valsatix.view.adapter.selection.Selectable;

public interface AbsenceListItem extends Selectable, Enableable {

	int getViewType();

	int VIEW_TYPE_INPUT = 0;
	int VIEW_TYPE_FILE = 1;
	int VIEW_TYPE_ADD_ATTACHMENT = 2;
	int VIEW_TYPE_UNMANAGED_EXCUSE = 3;
	int VIEW_TYPE_HEADER = 4;
}
