/*
 * Looks up the two child views of a SettingsMenuItemLayout by id in the source view and stores
 * them in its fields, failing at once if either is missing or has another type; unbind later
 * clears both fields.
 */
package com.valsatix.ui.settings.menu.list.layout;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class SettingsMenuItemLayout_ViewBinding implements Unbinder {
    private SettingsMenuItemLayout target;

    public SettingsMenuItemLayout_ViewBinding(SettingsMenuItemLayout target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SettingsMenuItemLayout target = this.target;
        // unbind works once: the target is dropped before its fields are cleared, so a second call
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.imageView = null;
    }
}
