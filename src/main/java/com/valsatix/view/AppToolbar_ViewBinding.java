/*
 * Finds the toolbar's child views by id and assigns them to its fields. The title view must exist,
 * but either button may be missing.
 */
package com.valsatix.view;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class AppToolbar_ViewBinding implements Unbinder {
    private AppToolbar target;

    @Override
    public void unbind() {

    }

    public AppToolbar_ViewBinding(AppToolbar target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or the view has another type, and the
        // error message names the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleView'",
            TextView.class);
        // An optional lookup leaves the field null when the view is absent, which is why
        // AppToolbar checks backButton before using it.
        target.backButton = Utils.findOptionalViewAsType(source, R.id.btn_toolbar_back, "field 'backButton'",
            AppCompatImageButton.class);
        target.menuButton = Utils.findOptionalViewAsType(source, R.id.btn_toolbar_menu_toggle, "field 'menuButton'",
            AppCompatImageButton.class);
    }
}
