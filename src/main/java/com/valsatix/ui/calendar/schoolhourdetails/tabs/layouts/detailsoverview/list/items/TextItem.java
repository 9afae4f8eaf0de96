/*
 * Row with text, id, and enabled, important and checked flags; the adapter shows its type 6 with
 * the absences section header layout. isSameItem matches rows by id, equals compares all flags and
 * the text reference, and copy and clone keep the current checked state.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public final class TextItem extends ListItem {

    public final boolean enabled;
    public boolean checked;
    public final CharSequence text;
    public final long id;
    public final boolean important;

    /**
     * Items built through this constructor always start checked; checked is the only field that
     * can change later.
     */
    public TextItem(CharSequence text, long id, boolean enabled, boolean important) {
        this(text, id, true, enabled, important);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ListItem) {
            ListItem item = (ListItem) o;

            boolean sameType = hasSameType(item);
            if (sameType && item instanceof TextItem) {
                TextItem other = (TextItem) item;

                // text is compared with ==, so two distinct CharSequence objects with the same
                // characters do not count as equal.
                return this.checked == other.checked && id == other.id && this.text == other.text && enabled == other.enabled && important == other.important;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (int) (id ^ (id >>> 32));

        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (important ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);

        return result;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        boolean sameType = hasSameType(item);
        if (sameType && item instanceof TextItem) {
            TextItem other = (TextItem) item;

            return id == other.id;
        }

        return false;
    }

    private TextItem(CharSequence text, long id, boolean checked, boolean enabled, boolean important) {
        this.text = text;
        this.id = id;
        this.checked = checked;
        this.enabled = enabled;
        this.important = important;
    }

    @Override
    public final int getType() {
        return 6;
    }

    public final ListItem copy() {
        return new TextItem(text, id, checked, enabled, important);
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
