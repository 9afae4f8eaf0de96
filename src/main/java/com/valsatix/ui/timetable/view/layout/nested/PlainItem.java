package com.valsatix.ui.timetable.view.layout.nested;

/**
 * An item that has no text content.
 */
public final class PlainItem extends PositionedItem {

    /**
     * Holds only a position, span and level, with no layout.
     */
    public PlainItem(int startSlot, int span, int level) {
        super(startSlot, span, level);
    }

}
