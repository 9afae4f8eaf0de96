/*
 * Binds the legend row's icon and text views by id into the layout's fields and clears both on
 * unbind; unbinding twice throws IllegalStateException.
 */
package com.valsatix.ui.calendar.legend.list.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class LegendItemLayout_ViewBinding implements Unbinder {
    private LegendItemLayout target;

    public LegendItemLayout_ViewBinding(LegendItemLayout target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the inflated layout or the view
        // has another type.
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        LegendItemLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.text = null;
    }
}
