/*
 * A list entry with an id and a number that tells the adapter which row layout to use.
 */
package com.valsatix.ui.evaluations.list.item;

import com.valsatix.manager.selection.Identifiable;

public interface ListItem extends Identifiable {

    int getViewType();
}
