/*
 * Folder row of the picker, identified by key, with a mutable match count and selected and
 * expanded flags; new folders start expanded. Equality and hash use key alone, so a folder stays
 * findable as a map key while its flags and count change.
 */
package com.valsatix.ui.messages.add.picker.model;

public final class FolderItem extends PickerItem {
  public final String key;
  public final String label;
  public int         count;
  public boolean selected;
  public boolean expanded;

  public FolderItem(String key, String label, int count) {
    this.key = key;
    this.label = label;
    this.count = count;
    this.selected = false;
    this.expanded = true;
  }

  @Override public final boolean equals(Object o) {
    if (this==o) {
      return true;
    }
    if (o==null || getClass() != o.getClass()) {
      return false;
    }

    FolderItem that = (FolderItem) o;

    return (this.key != null) ? this.key.equals(that.key) : that.key == null;
  }

  @Override public final int hashCode() {
    return key != null ? key.hashCode() : 0;
  }

  @Override public final int getViewType() {
    return 0;
  }
}
