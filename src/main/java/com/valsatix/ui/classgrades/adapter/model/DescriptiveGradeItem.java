/*
 * Value row for a single descriptive grade entry, with an index and an editable flag, shown
 * through adapter type 4.
 */
package com.valsatix.ui.classgrades.adapter.model;

import com.valsatix.data.api.model.response.grades.detail.GradeEntry;

public final class DescriptiveGradeItem extends ValueGradeItem {
    public final int index;
    public final boolean editable;

    public DescriptiveGradeItem(int index, GradeEntry response, boolean editable) {
        super(response);
        this.index = index;
        this.editable = editable;
        this.response = response;
    }

    @Override
    public final int getViewType() {
        return VIEW_TYPE_LINK;
    }


    public final String getInserterName() {
        // Reads the inserter through the stored GradeEntry, so a null insertedBy throws
        // NullPointerException.
        return this.response.insertedBy.name;
    }

    private final GradeEntry response;
}
