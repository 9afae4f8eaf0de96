/*
 * Bundles the adapter's row items with a list of absence data, storing both list references
 * exactly as passed, with no copying and no null checks.
 */
package com.valsatix.ui.absences.data;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.model.AbsenceListItem;

import java.util.List;

public final class AbsenceListData {

    public final List<AbsenceListItem> items;

    public final List<UiAbsenceData> absences;

    public AbsenceListData(final List<AbsenceListItem> items, final List<UiAbsenceData> absences) {
        this.items = items;
        this.absences = absences;
    }
}
