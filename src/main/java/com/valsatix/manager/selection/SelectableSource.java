package com.valsatix.manager.selection;

import com.valsatix.manager.paging.PagedView;

/**
 * Represents a selection source, aka a paged list with selection support.
 */
public interface SelectableSource<T extends Identifiable>
		extends PagedView<T> {

	/**
	 * Requests the adapter to return a selected item.
	 */
	T getItem();

}
