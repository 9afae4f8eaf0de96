/*
 * Looks up the radio image, title and description views of a MenuItemLayout by id, assigns them to
 * its fields, and clears those fields on unbind.
 */
package com.valsatix.ui.meals.pick.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class MenuItemLayout_ViewBinding implements Unbinder {

    private MenuItemLayout target;

    public MenuItemLayout_ViewBinding(MenuItemLayout target, View view) {
        this.target = target;

        // The lookup throws if the id is absent or the view has another type; the quoted field
        // name goes into that message.
        target.selectedView = Utils.findRequiredViewAsType(view, R.id.iv_radio, "field 'selectedView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'descriptionView'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuItemLayout target = this.target;
        // Unbinding works once: target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedView = null;
        target.titleView = null;
        target.descriptionView = null;
    }
}
