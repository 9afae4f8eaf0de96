/*
 * Base for rows built from a GradeEntry. The id, date and value are read from the entry at
 * construction, and because isSelectable is final and returns false, these rows are never
 * selectable.
 */
package com.valsatix.ui.classgrades.adapter.model;

import com.valsatix.data.api.model.response.grades.detail.GradeEntry;

import org.threeten.bp.LocalDate;

public abstract class ValueGradeItem extends BaseGradeItem {
    @Override
    public final LocalDate getDate() {
        return date;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    private final LocalDate date;
    public final String value;

    public ValueGradeItem(final GradeEntry r) {
        // A null entry throws NullPointerException here, before any field is set.
        super(r.id);

        date = r.date;
        value = r.value;
    }
}
