/*
 * Binds the five views of CommendationsActivity by id after the base binding has bound the
 * BaseActivity views. Each lookup throws if its id is missing from the inflated layout or the view
 * has another type, and names the field in the error.
 */
package com.valsatix.ui.commendations.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class CommendationsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * This class adds no unbind of its own, so the inherited one applies.
     */
    private CommendationsActivity target;

    public CommendationsActivity_ViewBinding(CommendationsActivity target, View source) {
        super(target, source);
        this.target = target;

        // The field names are split across concatenated strings; the joined text, such as "field
        // 'recyclerView'", is what appears in errors.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_commendation, "field " +
                                                  "'recyclerView'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field " +
                                                   "'loadingLayout'", LoadingLayout.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field " +
                                                       "'infoMessageLayout'", InfoMessageLayout
                                                               .class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field " +
                                                        "'swipeRefreshLayout'", SwipeRefreshLayout
                                                                .class);
        target.emptyScreenLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field " +
                                                       "'emptyScreenLayout'", EmptyScreenLayout.class);
    }
}
