/*
 * Asked to move an item from one adapter position to another.
 */
package com.valsatix.view.drag;

public interface ItemMoveListener {

    boolean onItemMove(int from, int to);
}
