/*
 * Gives an item the long id that keys its row and clicks.
 */
package com.valsatix.view.itemscroll;

public interface HasItemId {
    long getItemId();
}
