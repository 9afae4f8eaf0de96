/*
 * Binds the activity's views by id on top of the base class binding, and attaches debounced click
 * listeners to the finalize button and to its more icon.
 */
package com.valsatix.ui.calendar.schoolhourdetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.AppToolbar;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.tab.SwitchableTabLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class SchoolHourDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SchoolHourDetailsActivity target;

    private View finalizeButton;
    private View moreButton;

    public SchoolHourDetailsActivity_ViewBinding(SchoolHourDetailsActivity target, View source) {
        // The base binding runs first, so the base class fields are set before this class fills
        // its own.
        super(target, source);
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SwitchableTabLayout.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_school_hour, "field 'viewPager'", SwipeSwitchableViewPager.class);

        // findRequiredView throws if the id is absent. The message names both the field and the
        // click method, so a failure points at either one.
        View finalButton = Utils.findRequiredView(source, R.id.bt_finalize_hour, "field 'button' and method 'onFinalizeHourButtonClick'");
        // castView checks that the found view is a FinalizeHourButton before storing it.
        target.button = Utils.castView(finalButton, R.id.bt_finalize_hour, "field 'button'", FinalizeHourButton.class);
        finalizeButton = finalButton;

        // DebouncingOnClickListener ignores further clicks until the next main thread pass, so a
        // double tap reaches the handler once.
        finalizeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onFinalizeHourButtonClick();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);


        // The more icon sits inside FinalizeHourButton but is found from the activity's root view.
        // It gets only a click listener, no field.
        View more = Utils.findRequiredView(source, R.id.bt_finalize_more, "method 'onFinalizeHourMoreClick'");
        moreButton = more;

        moreButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onFinalizeHourMoreClick();
            }
        });
    }


}
