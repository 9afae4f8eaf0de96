/*
 * Abstract base for detailed grade rows. It stores text fields and a date given directly, fixes
 * the view type to VIEW_TYPE_DETAILED and leaves isSelectable to subclasses.
 */
package com.valsatix.ui.classgrades.adapter.model;

import org.threeten.bp.LocalDate;

public abstract class DetailedGradeItem extends BaseGradeItem {
    @Override
    public final LocalDate getDate() {
        // Returns the date exactly as passed to the constructor; nothing checks it, so it may be
        // null.
        return date;
    }

    @Override
    public final int getViewType() {
        return VIEW_TYPE_DETAILED;
    }

    private final String name;
    public final String subject;
    public final LocalDate date;
    public final String text;
    public final String detail;
    public final String footer;

    public DetailedGradeItem(final long id, final long[] ordering, final String name, final String subject, final LocalDate date, final String text, final String detail, final String footer) {
        // The ordering array is stored as BaseGradeItem.childIds.
        super(id, ordering);

        this.name = name;
        this.subject = subject;
        this.date = date;
        this.text = text;
        this.detail = detail;
        this.footer = footer;
    }
}
