/*
 * Binds the scroll view's items layout from its view tree, failing if that view is absent, and
 * clears the field again on unbind.
 */
package com.valsatix.view.itemscroll;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class ItemsScrollView_ViewBinding implements Unbinder {
  private ItemsScrollView target;

  public ItemsScrollView_ViewBinding(ItemsScrollView target, View source) {
    this.target = target;

    target.itemsLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_items, "field 'itemsLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ItemsScrollView target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsLayout = null;
  }
}
