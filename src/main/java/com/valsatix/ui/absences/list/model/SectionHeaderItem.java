/*
 * A section header row that is never selectable and always reports view type 1. Its highlighted
 * flag is fixed at construction.
 */
package com.valsatix.ui.absences.list.model;

public final class SectionHeaderItem implements AbsenceListItem {

    /**
     * Public and final, so a binder can read it directly and cannot change it.
     */
    public final boolean highlighted;

    public SectionHeaderItem(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
