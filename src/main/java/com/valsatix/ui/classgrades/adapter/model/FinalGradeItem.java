/*
 * Value row for a descriptive final grade; VIEW_TYPE_DESCRIPTIVE_FINAL maps to adapter type 3 and
 * ClassFinalDescriptiveGradeHolder.
 */
package com.valsatix.ui.classgrades.adapter.model;

import com.valsatix.data.api.model.response.grades.detail.GradeEntry;

public final class FinalGradeItem extends ValueGradeItem {
    @Override
    public final int getViewType() {
        return VIEW_TYPE_DESCRIPTIVE_FINAL;
    }

    protected FinalGradeItem(GradeEntry entry) {
        super(entry);
    }
}
