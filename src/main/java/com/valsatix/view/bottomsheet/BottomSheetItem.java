/*
 * Row model for bottom-sheet lists; subclasses supply the display title from resources.
 */
package com.valsatix.view.bottomsheet;

import android.content.res.Resources;

public abstract class BottomSheetItem<T> {
    public abstract String getTitle(Resources resources);
}
