/*
 * Copies the tab layout's resources from the view's context into its package-private fields: the
 * color through ContextCompat and the dimension through Resources. It looks up no child views.
 */
package com.valsatix.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class AppTabLayout_ViewBinding implements Unbinder {

    @Deprecated
    public AppTabLayout_ViewBinding(AppTabLayout target, View source) {
        // The view is only used to get its context.
        this(target, source.getContext());
    }

    private AppTabLayout_ViewBinding(AppTabLayout target, Context context) {
        Resources res = context.getResources();
        target.inactiveColor = ContextCompat.getColor(context, R.color.tabs_indicator_inactive);
        // getDimension returns pixels as a float that may be fractional, which matches the float
        // field.
        target.indicatorHeight = res.getDimension(R.dimen.tab_layout_indicator_height);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }

}
