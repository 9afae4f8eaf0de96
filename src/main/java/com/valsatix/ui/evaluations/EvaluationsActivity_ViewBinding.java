/*
 * Looks up the activity's toolbar, tab layout, pager and info message layout in the source view
 * and assigns them to its fields. The base binding runs first, so base-class views are bound
 * before these. Each lookup fails at once if the id is missing or the view has another type.
 */
package com.valsatix.ui.evaluations;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class EvaluationsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private EvaluationsActivity target;

    public EvaluationsActivity_ViewBinding(EvaluationsActivity target, View source) {
        // The superclass constructor has to run first, so base bindings exist before this class
        // adds its own.
        super(target, source);
        this.target = target;

        // The quoted field text is only used in the error raised when the view is missing or has
        // the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager =
                Utils.findRequiredViewAsType(source, R.id.vp_evaluations, "field 'viewPager'", SwipeSwitchableViewPager.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'",
                InfoMessageLayout.class);
    }
}
