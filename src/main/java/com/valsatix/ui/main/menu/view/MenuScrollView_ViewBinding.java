/*
 * Binding that adds the menu row height to the base scroll-view bindings.
 */
package com.valsatix.ui.main.menu.view;

import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.view.itemscroll.ItemsScrollView_ViewBinding;

public class MenuScrollView_ViewBinding extends ItemsScrollView_ViewBinding {
    public MenuScrollView_ViewBinding(MenuScrollView target, View source) {
        super(target, source);

        // Converts the dimension to whole pixels, rounding so a nonzero value gives at least 1.
        target.minHeight = source.getContext().getResources()
                .getDimensionPixelSize(R.dimen.menu_item_min_height);
    }
}
