/*
 * Immutable menu entry: an id plus title and icon resources, exposed through HasItemId.
 */
package com.valsatix.ui.main.menu.model;

import com.valsatix.view.itemscroll.HasItemId;

public final class MenuItem2 implements HasItemId {
    public final int labelRes;
    public final int iconRes;
    public final int titleRes;
    private final long id;

    public MenuItem2(long id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;

        // Every instance has labelRes 0, so MenuViewHolder always hides the label.
        labelRes = 0;
    }

    @Override
    public final long getItemId() {
        return id;
    }
}
