package com.valsatix.ui.evaluations;

import android.support.design.widget.n;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.a.c_2;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

/**
 * Sets the activity's view fields by view id after the base class has bound its own fields. Each
 * lookup also receives the field's name as a description.
 */
public class EvaluationsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private EvaluationsActivity target;

    public EvaluationsActivity_ViewBinding(EvaluationsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = c_2.b(source, R.id.tab_layout, "field 'tabLayout'", n.class);
        target.viewPager =
                c_2.b(source, R.id.vp_evaluations, "field 'viewPager'", SwipeSwitchableViewPager.class);
        target.infoMessageLayout = c_2.b(source, R.id.layout_info_message, "field 'infoMessageLayout'",
                InfoMessageLayout.class);
    }
}
