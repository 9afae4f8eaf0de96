/*
 * Row display contract: show a whole row list, or a new row list together with item changes
 * describing it.
 */
package com.valsatix.ui.messages.add.picker;

import com.valsatix.ui.messages.add.picker.model.PickerItem;

import java.util.List;

public interface PickerView {
  void showItems(List<PickerItem> items);

  void applyChanges(List<PickerItem> items, PickerAdapter.ItemChange... itemChanges);
}
