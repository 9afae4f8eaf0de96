/*
 * Extends the base binding by resolving the two colour resources through the source view's context
 * into the layout's colour fields. This happens after the base constructor has looked up the child
 * views.
 */
package com.valsatix.ui.absences.list.layout.absence;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valsatix.faculty.R;

public class AbsenceUnmanagedLayout_ViewBinding extends BaseAbsenceLayout_ViewBinding {
    public AbsenceUnmanagedLayout_ViewBinding(AbsenceUnmanagedLayout target, View source) {
        super(target, source);

        Context context = source.getContext();
        target.whiteTextColor = ContextCompat.getColor(context, R.color.beige);
        target.blueColor = ContextCompat.getColor(context, R.color.theme_blue_color_primary);
    }
}
