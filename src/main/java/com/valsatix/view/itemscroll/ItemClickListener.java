/*
 * Receives the id of the item whose row was clicked in the scroll view.
 */
package com.valsatix.view.itemscroll;

public interface ItemClickListener {

    void onItemClick(long itemId);

}
