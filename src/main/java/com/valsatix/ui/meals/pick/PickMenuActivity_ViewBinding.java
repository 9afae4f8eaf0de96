/*
 * Binds the activity's toolbar, loading layout, recycler view and info message layout from the
 * source view, after the base binding has run. Each lookup requires a view with the given id and
 * type, and fails at once otherwise.
 */
package com.valsatix.ui.meals.pick;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class PickMenuActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PickMenuActivity target;

    public PickMenuActivity_ViewBinding(PickMenuActivity target, View source) {
        // The superclass binds the BaseActivity fields first, before this class binds its own.
        super(target, source);
        this.target = target;

        // Field names in the messages identify which binding failed when a view is missing.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    }
}
