/*
 * Contract for parts of an absence row that fill themselves from absence data, the expansion
 * state, an arrow flag and a selection target.
 */
package com.valsatix.ui.absences.list.layout.absence.parts;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.view.adapter.selection.SelectionTarget;

public interface AbsenceBinder {

    void bind(UiAbsenceData absenceData, boolean expanded, boolean hasArrow, SelectionTarget selectionTarget);
}
