package com.valsatix.ui.base.file.layout;

import com.valsatix.ui.base.file.entry.FileEntry;

/**
 * Implemented by UploadLayout. Calls arrive from UploadPresenterImpl's manager callbacks.
 */
public interface UploadView {

	/**
	 * @param data data element which has been added
	 */
	void addItem(FileEntry data);

	/**
	 * @param data data element which has changed
	 */
	void updateItem(FileEntry data);

	/**
	 * @param data data element which has been deleted
	 */
	void removeItem(FileEntry data);

	/**
	 * Clears and hides the layout.
	 */
	void hide();
}
