/*
 * Looks up the menu text view and the dropdown icon by resource id inside the source view and
 * stores them on the DropDownItemLayout. unbind then clears both fields, and it may run only once
 * per binding.
 */
package com.valsatix.ui.meals.list.layout.mealitem.dropdown;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.textview.WidthConstrainedTextView;

public class DropDownItemLayout_ViewBinding implements Unbinder {
    private DropDownItemLayout target;

    public DropDownItemLayout_ViewBinding(DropDownItemLayout target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the source view or the view is of a
        // different type.
        target.menu = Utils.findRequiredViewAsType(source, R.id.meal_courses, "field 'menu'", WidthConstrainedTextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.dropdown_icon, "field 'icon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        DropDownItemLayout target = this.target;
        // The first unbind nulls target, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menu = null;
        target.icon = null;
    }
}
