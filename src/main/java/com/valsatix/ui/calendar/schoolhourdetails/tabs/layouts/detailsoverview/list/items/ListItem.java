/*
 * Base of every overview row: getType() is the adapter's view type, hasSameType underlies the
 * subclass equality and identity checks, and clone throws unless a subclass overrides it.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items;

public abstract class ListItem implements Cloneable {

    protected int position = 0;

    public final int getPosition() {
        return position;
    }

    public abstract int getType();

    protected final boolean hasSameType(ListItem item) {
        return getType() == item.getType();
    }

    public abstract boolean isSameItem(ListItem item);

    @Override
    public Object clone() {
        throw new IllegalStateException("override this method");
    }
}
