/*
 * ButterKnife binding for SettingsMenuActivity. The constructor lets the base class bind its views
 * first, then finds the toolbar and items container by id. unbind clears these two fields before
 * the base class unbinds.
 */
package com.valsatix.ui.settings.menu;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;

public class SettingsMenuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsMenuActivity target;

    public SettingsMenuActivity_ViewBinding(SettingsMenuActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, so a layout
        // change fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.itemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_settings_menu_items, "field 'itemsLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SettingsMenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.itemsLayout = null;

        super.unbind();
    }
}
