/*
 * Row showing a single string, of view type 0 unless a subclass changes the type. Identity and
 * equality are the same test here: same type and equal text.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public class StringItem extends ListItem {

    protected final String text;

    public StringItem(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    /**
     * Delegates to isSameItem, so once DiffUtil matches a row it never reports a content change
     * for it.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ListItem) {
            return isSameItem((ListItem) o);
        }
        return false;
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        if (getType() == item.getType() && item instanceof StringItem) {
            return text.equals(((StringItem) item).text);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public int getType() {
        return 0;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("CN_IDIOM_NO_SUPER_CALL")
    @Override
    public Object clone() {
        return new StringItem(text);
    }
}
