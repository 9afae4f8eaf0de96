/*
 * A Selectable list entry that also reports which row layout it needs.
 */
package com.valsatix.ui.absences.list.model;

import com.valsatix.view.adapter.selection.Selectable;

public interface AbsenceListItem extends Selectable {

    int getViewType();
}
