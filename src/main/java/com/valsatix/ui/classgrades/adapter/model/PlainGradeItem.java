/*
 * Value row for a plain final grade; VIEW_TYPE_FINAL maps to adapter type 2 and
 * ClassFinalGradeHolder.
 */
package com.valsatix.ui.classgrades.adapter.model;

import com.valsatix.data.api.model.response.grades.detail.GradeEntry;

public final class PlainGradeItem extends ValueGradeItem {
    @Override
    public final int getViewType() {
        return VIEW_TYPE_FINAL;
    }

    protected PlainGradeItem(GradeEntry entry) {
        super(entry);
    }
}
