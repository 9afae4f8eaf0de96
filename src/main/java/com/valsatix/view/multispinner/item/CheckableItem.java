/*
 * A dropdown row of type 1 carrying a label, an id and a checked flag. Only checked can change.
 */
package com.valsatix.view.multispinner.item;

public final class CheckableItem implements Item {
    public final String label;
    public boolean checked;
    public final long itemId;

    public CheckableItem(String label, long itemId, boolean checked) {
        this.label = label;
        this.checked = checked;
        this.itemId = itemId;
    }

    @Override
    public final int getType() {
        return 1;
    }
}
