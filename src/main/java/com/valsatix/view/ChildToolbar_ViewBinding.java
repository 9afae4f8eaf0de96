/*
 * Because this extends the toolbar binding, the title view and buttons are looked up first and the
 * child image view after them.
 */
package com.valsatix.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class ChildToolbar_ViewBinding extends AppToolbar_ViewBinding {
    private ChildToolbar target;

    public ChildToolbar_ViewBinding(ChildToolbar target, View source) {
        super(target, source);
        this.target = target;

        // Throws when no ImageView has this id.
        target.childImageView =
                Utils.findRequiredViewAsType(source, R.id.iv_child_image, "field 'childImageView'", ImageView.class);
    }
}
