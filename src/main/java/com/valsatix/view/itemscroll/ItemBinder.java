/*
 * Holder contract for the item scroll view; bind takes an item to show.
 */
package com.valsatix.view.itemscroll;

public interface ItemBinder<I> {

    void bind(I item);

}
