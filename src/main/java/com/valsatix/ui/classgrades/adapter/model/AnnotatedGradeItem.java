/*
 * Detailed grade row carrying four extra strings and an integer weight on top of the
 * DetailedGradeItem fields. It reports itself selectable and keeps the detailed view type.
 */
package com.valsatix.ui.classgrades.adapter.model;

import org.threeten.bp.LocalDate;

public final class AnnotatedGradeItem extends DetailedGradeItem {
    @Override
    public final boolean isSelectable() {
        // Fixed to true, unlike value rows, whose isSelectable is final and returns false.
        return true;
    }

    public final String remark;
    public final String note;
    public final String extra;
    public final String tag;
    public final int weight;

    public AnnotatedGradeItem(final long id, final long[] ordering,
                              final String name, final String subject, final LocalDate date,
                              final String text, final String detail, final String footer,
                              final String remark, final String note, final String extra, final String tag, final int weight) {
        // The ordering array ends up as BaseGradeItem.childIds through DetailedGradeItem.
        super(id, ordering, name, subject, date, text, detail, footer);

        this.remark = remark;
        this.note = note;
        this.extra = extra;
        this.tag = tag;
        this.weight = weight;
    }
}
