/*
 * Presents a two-level list of folder rows and their leaf rows, tracks which leaves are selected,
 * and narrows the list by a text filter. Every change rebuilds the flattened row list (folder row,
 * then its leaves when expanded) and sends it to the view with positional item changes for
 * inserted, removed and updated rows. The full data lives in items and, while a filter is active,
 * the matching subset lives in filteredItems; getVisibleItems picks between them. Each selection
 * change is mirrored to the host presenter and to selectedItems. setItems must run before the list
 * operations, since they read items.
 */
package com.valsatix.ui.messages.add.picker;

import com.valsatix.data.api.service.ConversationService;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.messages.add.CreateMessagePresenter;
import com.valsatix.ui.messages.add.picker.model.FolderItem;
import com.valsatix.ui.messages.add.picker.model.LeafItem;
import com.valsatix.ui.messages.add.picker.model.PickerItem;
import com.valsatix.util.StringUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// item change kinds passed to the view: 0 removed, 1 inserted, 2 changed
public final class PickerPresenterImpl implements PickerPresenter {
  private final PickerView view;
  private final ConversationService dataService;
  private final SchedulerTransformers settings;
  private final CreateMessagePresenter host;

  /**
   * Full folder-to-leaves data, null until setItems runs; its iteration order defines the row
   * order.
   */
  private Map<FolderItem, List<LeafItem>> items;
  /**
   * Matching leaves per folder for filterText; null whenever no filter is active.
   */
  private Map<FolderItem, List<LeafItem>> filteredItems;
  /**
   * Last applied non-empty filter, or null.
   */
  private String filterText;

  /**
   * Selected leaves in the order they were selected; getSelectedIds returns ids in this order.
   */
  private final List<LeafItem> selectedItems = new ArrayList<>();

  public PickerPresenterImpl(PickerView view, ConversationService dataService, SchedulerTransformers settings,
                             CreateMessagePresenter host) {
    this.view = view;
    this.dataService = dataService;
    this.settings = settings;
    this.host = host;
    // Registers with the host at construction, before any items are set.
    host.onPickerSelectionChanged(this);
  }

  @Override
  public final void setItems(Map<FolderItem, List<LeafItem>> items) {
    this.items = items;
    // Full refresh without item changes.
    view.showItems(flatten(items));
  }

  @Override
  public final void toggleFolder(FolderItem folder) {
    // toggle folder
    List<PickerItem> list = new ArrayList<>();
    PickerAdapter.ItemChange posChange = null;
    PickerAdapter.ItemChange listChange = null;
    Map<FolderItem, List<LeafItem>> visibleItems = getVisibleItems();

    for (FolderItem item : visibleItems.keySet()) {
      list.add(item);
      // posChange marks the folder row (list.size() - 1) as changed, and listChange inserts or
      // removes rows starting at the next row, passing folder.count, which applyFilter keeps equal
      // to the folder's matching leaf count. Example: with rows [F1, F2] and F1 collapsed, F2 is
      // at row 1 and its children start at row 2.
      if (folder.equals(item)) {
        folder.expanded = !folder.expanded;
        posChange = new PickerAdapter.ItemChange(2, list.size() - 1);
        listChange = folder.expanded ?
                new PickerAdapter.ItemChange(1, list.size(), folder.count) :
                new PickerAdapter.ItemChange(0, list.size(), folder.count);
      }
      // Read after the flip, so a just-expanded folder adds its children to the new list and a
      // just-collapsed one does not.
      if (item.expanded) {
        list.addAll(visibleItems.get(item));
      }
    }
    view.applyChanges(list, posChange, listChange);
  }

  @Override
  public final void toggleItem(LeafItem item) {
    // toggle selection of leaf item
    boolean selected = !item.isSelected();
    // Updates the leaf, the host and selectedItems before the rows are rebuilt.
    setItemChecked(item, selected);

    List<PickerAdapter.ItemChange> changes = new ArrayList<>(2);
    List<PickerItem> list = new ArrayList<>();
    Map<FolderItem, List<LeafItem>> visibleItems = getVisibleItems();

    for (FolderItem folder : visibleItems.keySet()) {
      list.add(folder);
      if (folder.expanded) {
        List<LeafItem> folderItems = visibleItems.get(folder);

        // Leaves belong to the folder whose key equals their path. Here list.size() is the row of
        // the folder's first child, so the leaf's row is that plus its index in the folder, and
        // the folder row is list.size() - 1.
        if (item.path.equals(folder.key)) {
          changes.add(new PickerAdapter.ItemChange(2, list.size() + folderItems.indexOf(item)));
          // Deselecting any leaf clears the folder's selected flag; selecting one sets it only
          // once all visible leaves of the folder are selected.
          if (!selected && folder.selected) {
            // folder no longer selected - all items not selected
            folder.selected = false;
            changes.add(new PickerAdapter.ItemChange(2, list.size() - 1));
          } else if (selected && !folder.selected) {
            // folder selected if all items selected
            if (CollectionHelper.all(folderItems, LeafItem::isSelected)) {
              folder.selected = true;
              changes.add(new PickerAdapter.ItemChange(2, list.size() - 1));
            }
          }
        }
        list.addAll(folderItems);
      }
    }
    view.applyChanges(list, changes.toArray(new PickerAdapter.ItemChange[changes.size()]));
  }

  @Override
  public final void selectAllInFolder(FolderItem folder) {
    // Selects every visible child when the folder is not selected, otherwise deselects them; while
    // a filter is active only matching children are touched.
    boolean select = !folder.selected;
    List<LeafItem> changed = new ArrayList<>();
    Map<FolderItem, List<LeafItem>> visibleItems = getVisibleItems();
    for (FolderItem item : visibleItems.keySet()) {
      if (item.equals(folder)) {
        for (LeafItem child : visibleItems.get(item)) {
          if (child.isSelected() != select) {
            setItemChecked(child, select);
            // Only children whose state actually flips are recorded, so applyFilter emits change
            // events for just those rows.
            changed.add(child);
          }
        }
      }
    }
    // Re-running the current filter with the changed list bypasses its same-filter early return,
    // recomputes the folder's selected flag and emits the row updates; if no child flipped, it
    // returns without updating the view.
    applyFilter(filterText, changed);
  }

  @Override
  public final void setFilter(String filter) {
    // With no changed list, only rows entering or leaving the match set, and their folders,
    // produce changes.
    applyFilter(filter, null);
  }

  @Override
  public final boolean hasSelection() {
    return selectedItems.size() > 0;
  }

  @Override
  public final long[] getSelectedIds() {
    long[] ids = new long[selectedItems.size()];
    for (int i = 0; i < selectedItems.size(); i++) {
      ids[i] = selectedItems.get(i).id;
    }
    return ids;
  }

  @Override
  public final void restoreSelection(long[] ids) {
    // Null or empty ids leave the selection and the view untouched.
    if (ids == null || ids.length <= 0) {
      return;
    }

    // Walks the full unfiltered data, so leaves hidden by a filter are restored too.
    for (FolderItem folder : items.keySet()) {
      boolean selected = true;
      for (LeafItem item : items.get(folder)) {
        long id = item.id;
        for (long v : ids) {
          if (id == v) {
            // Already-selected leaves are skipped so the host and selectedItems do not receive
            // them twice.
            if (!item.isSelected()) {
              item.selected = true;
              setItemChecked(item, true);
            }
            break;
          }
        }
        selected = selected & item.isSelected();
      }
      // A folder is marked selected only when all of its leaves are selected afterwards; a folder
      // with no leaves counts as selected.
      folder.selected = selected;
    }

    // Full refresh rather than item changes, since any number of rows may have changed.
    view.showItems(flatten(getVisibleItems()));
  }

  private void applyFilter(String filter, List<LeafItem> changed) {
    Map<FolderItem, List<LeafItem>> originalItems = getVisibleItems();
    // Nothing loaded yet.
    if (originalItems == null) {
      return;
    }
    // The same filter with no changed leaves would produce no changes.
    if (StringUtils.equal(filter, filterText) && CollectionHelper.isEmpty(changed)) {
      return;
    }

    List<PickerAdapter.ItemChange> changes = new ArrayList<>();
    // check to see if we can search on already filtered items
    Map<FolderItem, List<LeafItem>> newItems;
    Map<FolderItem, List<LeafItem>> origItems;
    // Picks the set to search and the set it is compared with. With no active filter both are the
    // full data. When the new filter extends the old one (old "an", new "ann"), every match is
    // already in filteredItems, so only that subset is searched. Otherwise (old "ann", new "an")
    // the full data is searched and compared with the current filtered rows.
    if (filteredItems == null) {
      origItems = items;
      newItems = originalItems;
    } else if (filter.startsWith(filterText)) {
      origItems = originalItems;
      newItems = filteredItems;
    } else {
      origItems = originalItems;
      newItems = items;
    }

    Map<FolderItem, List<LeafItem>> newFiltered = new LinkedHashMap<>();
    // pre-loop: set global position counter to 0 - used for creating item changes
    // newPos indexes rows of the resulting list, counting the folder row first. Changes are applied
    // in order, so each position also indexes the list as updated so far.
    int newPos = 0;

    for (FolderItem folder : newItems.keySet()) {
      // Counts the folder row, so inside the leaf loop newPos is the row of the folder's first
      // visible child.
      newPos++;
      List<LeafItem> leafs = newItems.get(folder);
      List<LeafItem> origLeafs = origItems.get(folder);
      List<LeafItem> filtered = new ArrayList<>();
      // Starts true and is cleared by any unselected match, so it ends true when all matching
      // leaves are selected.
      boolean folderSelected = true;
      boolean folderChanged = false;
      // newPos + filtered.size() is the current leaf's row in the list as updated so far, because
      // earlier matches are counted and removed leaves are not. Example: a folder at row 0 with
      // visible A, B, C where B stops matching: B is removed at 1 + 1 = 2, and C then sits at that
      // same row 2.
      for (LeafItem item : leafs) {
        // check if item matches filter
        if (item.matchesFilter(filter)) {
          // if it wasn't match before and item is visible - it's a new item - create a change
          if (folder.expanded && !origLeafs.contains(item)) {
            changes.add(new PickerAdapter.ItemChange(1, newPos + filtered.size()));
            folderChanged = true;
          } else if (folder.expanded && changed != null && changed.contains(item)) {
            // Leaves in the changed list that stay visible get a changed event.
            changes.add(new PickerAdapter.ItemChange(2, newPos + filtered.size()));
          }
          filtered.add(item);
          folderSelected = folderSelected & item.isSelected();
        } else if (folder.expanded && origLeafs.contains(item)) {
          // item was matched before and item was visible - but isn't anymore - create a change
          changes.add(new PickerAdapter.ItemChange(0, newPos + filtered.size()));
          folderChanged = true;
        }
      }
      // if folder was changed - update it
      if (folderChanged || folderSelected != folder.selected || folder.count != filtered.size()) {
        // The folder row sits at newPos - 1; it is refreshed when its children came or went, its
        // selected flag flips, or its match count differs.
        changes.add(new PickerAdapter.ItemChange(2, newPos - 1));
        folder.selected = folderSelected;
      }
      // count becomes the number of matches, which toggleFolder uses when expanding or collapsing.
      folder.count = filtered.size();

      // A collapsed folder shows no leaf rows and emits no leaf changes, so the counter only
      // advances past the children of expanded folders.
      if (folder.expanded) {
        // post-loop: increase global position counter
        newPos += filtered.size();
      }

      // save filtered leaf items
      newFiltered.put(folder, filtered);
    }

    // if filter was empty - clear filtered items
    if (StringUtils.isEmpty(filter)) {
      // An empty filter matches every leaf, so all filter state is dropped and the full data is
      // shown.
      filterText = null;
      filteredItems = null;
      view.applyChanges(flatten(this.items), changes.toArray(new PickerAdapter.ItemChange[changes.size()]));
    } else {
      // remember the filter and its result
      filterText = filter;
      // Kept so that a longer filter next time can search only this subset.
      filteredItems = newFiltered;
      view.applyChanges(flatten(newFiltered), changes.toArray(new PickerAdapter.ItemChange[changes.size()]));
    }
  }

  private Map<FolderItem, List<LeafItem>> getVisibleItems() {
    // The filtered subset while a filter is active, otherwise the full data.
    return filteredItems == null ? items : filteredItems;
  }

  /**
   * Builds the row layout that every position calculation above assumes: each folder row, followed
   * by its leaves only when it is expanded.
   */
  private static List<PickerItem> flatten(Map<FolderItem, List<LeafItem>> items) {
    List<PickerItem> list = new ArrayList<>();
    for (FolderItem folder : items.keySet()) {
      list.add(folder);
      if (folder.expanded) {
        list.addAll(items.get(folder));
      }
    }
    return list;
  }

  /**
   * The single place where selection changes, keeping the leaf flag, the host's recipients and
   * selectedItems in step; removal matches leaves by id.
   */
  private void setItemChecked(LeafItem item, boolean select) {
    item.selected = select;
    if (select) {
      host.addRecipient(item);
      selectedItems.add(item);
    } else {
      host.onRecipientRemoved(item);
      selectedItems.remove(item);
    }
  }
}
