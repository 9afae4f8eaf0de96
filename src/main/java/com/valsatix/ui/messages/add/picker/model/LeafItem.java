/*
 * Selectable leaf row identified by id, with a title used for filtering and a path matched against
 * its folder's key. Equality and hash use id only, folding the 64-bit id into 32 bits.
 */
package com.valsatix.ui.messages.add.picker.model;

import com.valsatix.util.StringUtils;

import java.util.regex.Pattern;

public final class LeafItem extends PickerItem {
  public final long    id;
  public final String  title;
  public final String  path;
  public boolean selected;

  public LeafItem(long id, String title, String path) {
    this.id = id;
    this.title = title;
    this.path = path;
    this.selected = false;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  @Override public final boolean equals(Object o) {
    if (this==o) {
      return true;
    }
    if (o==null || getClass() != o.getClass()) {
      return false;
    }

    LeafItem leafItem = (LeafItem) o;

    return this.id==leafItem.id;
  }

  @Override public final int hashCode() {
    return (int) (id^(id >>> 32));
  }

  public final boolean matchesFilter(String filter) {
    // A null or empty filter matches every leaf; otherwise the title gets a case-insensitive
    // substring test, and Pattern.quote makes regex characters literal, so "a.b" matches "XA.BX"
    // but not "aXb".
    return StringUtils.isEmpty(filter) || title.matches("(?i:.*"+Pattern.quote(filter)+".*)");
  }

  @Override public final int getViewType() {
    return 1;
  }
}
