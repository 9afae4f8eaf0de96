package com.valsatix.manager.selection;

/**
 * Represents a listener, informing the caller about item selection.
 */
public interface SelectionListener {

	/**
	 * Invoked when an item is selected.
	 *
	 * -1 to deselect.
	 * @param id Selection id.
	 */
	void onSelectionId(long id);

}
