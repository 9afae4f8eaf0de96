/*
 * Lets list data refuse selection; toggles on unselectable items are ignored.
 */
package com.valsatix.view.adapter.selection;

public interface Selectable {

    boolean isSelectable();
}
