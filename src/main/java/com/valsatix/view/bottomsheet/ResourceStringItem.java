/*
 * Item whose title comes from a string resource id and which carries a public value of any type
 * alongside it.
 */
package com.valsatix.view.bottomsheet;

import android.content.res.Resources;

public class ResourceStringItem<T> extends BottomSheetItem<T> {
    private final int resId;
    public final T value; 
    
    public ResourceStringItem(int resId, T value) {
        this.resId = resId;
        this.value = value;
    }
    
    @Override
    public final String getTitle(Resources resources) {
        return resources.getString(this.resId);
    }
}
