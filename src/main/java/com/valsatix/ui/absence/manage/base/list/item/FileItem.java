/*
 * Row holding one attached file entry, shown with a remove control; it is never selectable, and
 * its enabled flag decides whether removal is allowed.
 */
package com.valsatix.ui.absence.manage.base.list.item;

import com.valsatix.ui.base.file.entry.FileEntry;
import com.valsatix.view.adapter2.ToggleableItem;

public final class FileItem extends ToggleableItem implements AbsenceListItem {

	public final FileEntry file;

	public FileItem(FileEntry file) {
		this.file = file;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE_FILE;
	}
}
