/*
 * ButterKnife binding that looks up the required scroll view for MenuLayout and clears it on
 * unbind.
 */
package com.valsatix.ui.main.menu;

import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.menu.view.MenuScrollView;

public class MenuLayout_ViewBinding implements Unbinder {
    private MenuLayout target;

    public MenuLayout_ViewBinding(MenuLayout target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks sv_menu_items or it is not a MenuScrollView.
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sv_menu_items, "field 'scrollView'", MenuScrollView.class);
    }

    @Override
    public void unbind() {
        MenuLayout target = this.target;
        // Nulling target makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
    }
}
