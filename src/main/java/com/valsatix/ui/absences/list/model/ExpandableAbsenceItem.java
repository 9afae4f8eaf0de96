/*
 * Wraps one absence with an expanded flag that is fixed at construction. The flag decides both the
 * view type and whether the row is selectable, so changing expansion means building a new item.
 * Collapsed items return 2 and expanded items return 3, which keeps them apart from headers (1)
 * and footers (4).
 */
package com.valsatix.ui.absences.list.model;

import com.valsatix.ui.absence.base.list.model.UiAbsenceData;

public final class ExpandableAbsenceItem implements AbsenceListItem {

    /**
     * Shared by reference and never copied, so the item shows whatever this object holds.
     */
    private final UiAbsenceData absenceData;

    private final boolean expanded;

    public ExpandableAbsenceItem(final UiAbsenceData absenceData, final boolean expanded) {
        this.absenceData = absenceData;
        this.expanded = expanded;
    }

    public UiAbsenceData getAbsenceData() {
        return absenceData;
    }

    @Override
    public int getViewType() {
        // 3: expanded absence, 2: collapsed absence
        return expanded ? 3 : 2;
    }

    @Override
    public boolean isSelectable() {
        // expanded absence should not be selectable
        return !expanded;
    }
}
