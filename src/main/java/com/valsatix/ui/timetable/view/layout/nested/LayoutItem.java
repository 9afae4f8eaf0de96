/*
 * A positioned item in the nested layout that also carries a text layout, and it sorts by start
 * slot like every positioned item.
 */
package com.valsatix.ui.timetable.view.layout.nested;

import android.text.StaticLayout;

public final class LayoutItem extends PositionedItem {

    /** The layout of the item. */
    public final StaticLayout layout;

    public LayoutItem(int startSlot, int span, int level, StaticLayout layout) {
        super(startSlot, span, level);
        this.layout = layout;
    }

}
