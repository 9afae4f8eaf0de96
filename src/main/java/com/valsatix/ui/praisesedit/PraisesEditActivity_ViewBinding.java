/*
 * Binds the six views that PraisesEditActivity marks with @BindView. The constructor first lets
 * the base binding handle its own fields, keeps the target, and then looks up each view by id in
 * the source view, cast to the field's type. Utils.findRequiredViewAsType throws if a view is
 * missing or has another type, so the layout must contain all six ids.
 */
package com.valsatix.ui.praisesedit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.AppToolbar;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.tab.SwitchableTabLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class PraisesEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PraisesEditActivity target;

    public PraisesEditActivity_ViewBinding(PraisesEditActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SwitchableTabLayout.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_praises, "field 'viewPager'", SwipeSwitchableViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }
}
