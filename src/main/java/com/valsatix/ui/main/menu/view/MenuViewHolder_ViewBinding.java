/*
 * ButterKnife binding that looks up the three required views of a menu row and nulls them on
 * unbind. The views must exist in the row layout with the expected types, or binding fails.
 */
package com.valsatix.ui.main.menu.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class MenuViewHolder_ViewBinding implements Unbinder {
    private MenuViewHolder target;

    public MenuViewHolder_ViewBinding(MenuViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong class.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", AppCompatImageView.class);
        target.labelView = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'labelView'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuViewHolder target = this.target;
        // After the first unbind target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.imageView = null;
        target.labelView = null;
    }
}
