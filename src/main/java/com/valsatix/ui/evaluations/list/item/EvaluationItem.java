/*
 * One dated evaluation row: id, date, course, description and an optional grade. Its first and
 * last flags choose the row background. It always reports view type 1 and sorts by date.
 */
package com.valsatix.ui.evaluations.list.item;

import com.valsatix.manager.selection.Identifiable;

import org.threeten.bp.LocalDate;

public final class EvaluationItem implements Identifiable, ListItem, Comparable {

    private long id;
    public LocalDate date;
    public String course;
    public CharSequence description;
    public String grade;

    /**
     * Not set by the constructor, so both start false; EvaluationItemLayout.setBackground reads
     * them.
     */
    public boolean first;
    public boolean last;

    public EvaluationItem(
        long id,
        LocalDate date,
        String course,
        CharSequence description,
        String grade) {
        this.id = id;
        this.date = date;
        this.course = course;
        this.description = description;
        this.grade = grade;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int compareTo(Object o) {
        // Only other EvaluationItems compare; a header here throws ClassCastException.
        EvaluationItem item = (EvaluationItem) o;
        // Orders by date alone, so two items on the same day compare as 0; a null date on either
        // side throws.
        return this.date.compareTo(item.date);
    }
}
