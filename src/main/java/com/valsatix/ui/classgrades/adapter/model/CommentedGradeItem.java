/*
 * Detailed grade row with one extra remark string. It is selectable and, through
 * DetailedGradeItem, uses VIEW_TYPE_DETAILED, so the adapter shows it with ClassGradeHolder.
 */
package com.valsatix.ui.classgrades.adapter.model;

import org.threeten.bp.LocalDate;

public final class CommentedGradeItem extends DetailedGradeItem {
    public final String remark;

    public CommentedGradeItem(final long id, final long[] ordering,
                              final String name, final String subject, final LocalDate date,
                              final String text, final String detail, final String footer,
                              final String remark) {
        super(id, ordering, name, subject, date, text, detail, footer);

        this.remark = remark;
    }

    @Override
    public final boolean isSelectable() {
        // Settles the selectability that DetailedGradeItem leaves to subclasses.
        return true;
    }
}
