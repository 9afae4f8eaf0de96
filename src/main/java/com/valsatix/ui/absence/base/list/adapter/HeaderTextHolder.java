/*
 * List row holder that shows a header text in a ListHeaderTextView; selection handling comes from
 * SelectableHolder.
 */
package com.valsatix.ui.absence.base.list.adapter;

import com.valsatix.ui.base.list.ListHeaderTextView;
import com.valsatix.ui.base.list.ResourceHeaderText;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class HeaderTextHolder extends SelectableHolder {

	private final ListHeaderTextView headerView;

	public HeaderTextHolder(ListHeaderTextView itemView, SelectionController listener) {
		super(itemView, listener);
		headerView = itemView;
	}

	/**
	 * Only data is used; the active, selection-mode and target arguments are ignored. Data that is
	 * not a ResourceHeaderText fails the cast with a ClassCastException.
	 */
	@Override
	public final void bind(Object data, boolean active, boolean isInSelectionMode, SelectionTarget target) {
		ResourceHeaderText headerText = (ResourceHeaderText) data;
		headerView.setHeaderSource(headerText);
	}
}
