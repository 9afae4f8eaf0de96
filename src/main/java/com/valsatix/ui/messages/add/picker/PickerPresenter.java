/*
 * Operations the picker screen calls on its presenter: expanding folders, selecting single leaves
 * or whole folders, filtering by text, loading folder-to-leaf data, and restoring or reading
 * selected ids.
 */
package com.valsatix.ui.messages.add.picker;

import com.valsatix.ui.messages.add.picker.model.FolderItem;
import com.valsatix.ui.messages.add.picker.model.LeafItem;

import java.util.List;
import java.util.Map;

@SuppressWarnings("UnusedDeclaration")
public interface PickerPresenter {
  void toggleFolder(FolderItem folderItem);

  void toggleItem(LeafItem leafItem);

  void setFilter(String text);

  void setItems(Map<FolderItem, List<LeafItem>> folders);

  void restoreSelection(long[] userIds);

  boolean hasSelection();

  void selectAllInFolder(FolderItem folderItem);

  long[] getSelectedIds();
}
