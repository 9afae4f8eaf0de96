/*
 * A dropdown header row of type 0 whose title is always the same string resource.
 */
package com.valsatix.view.multispinner.item;

import com.valsatix.faculty.R;

public final class HeaderItem implements Item {

    public final int titleResId;
    public HeaderItem() {
        this.titleResId = R.string.absence_dialog_hours_missing;
    }

    @Override
    public final int getType() {
        return 0;
    }
}
