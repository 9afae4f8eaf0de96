package com.valsatix.manager.selection;

/**
 * Represents a selectable object that requires a unique ID.
 */
public interface Identifiable {
	/**
	 * SelectionAdapter reports -1 for no selection, so an item id of -1 reads as a deselect.
	 */
	long getId();
}
