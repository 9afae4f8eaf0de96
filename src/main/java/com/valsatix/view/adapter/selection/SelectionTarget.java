/*
 * Called when a row asks to toggle its selection; SelectableHolder implements it.
 */
package com.valsatix.view.adapter.selection;

public interface SelectionTarget {
    void onSelectionClick();
}
