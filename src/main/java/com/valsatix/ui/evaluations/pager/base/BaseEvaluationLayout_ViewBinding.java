/*
 * Binds and releases the four views BaseEvaluationLayout uses by writing its package-visible
 * fields directly. The constructor looks each one up by id in the source view, and unbind clears
 * them.
 */
package com.valsatix.ui.evaluations.pager.base;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.LoadingLayout;

public class BaseEvaluationLayout_ViewBinding implements Unbinder {

    private BaseEvaluationLayout target;

    public BaseEvaluationLayout_ViewBinding(BaseEvaluationLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, so the inflated
        // layout must contain all four ids.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_evaluations, "field 'recyclerView'", RecyclerView.class);
        target.emptyScreenLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyScreenLayout'", EmptyScreenLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseEvaluationLayout target = this.target;
        // Unbinding twice throws, because target is nulled before the fields are cleared. The
        // presenter field is left untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.loadingLayout = null;
        target.recyclerView = null;
        target.emptyScreenLayout = null;
    }
}
