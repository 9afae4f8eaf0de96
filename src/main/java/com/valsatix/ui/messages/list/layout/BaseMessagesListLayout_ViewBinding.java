/*
 * Looks up the four child views of a BaseMessagesListLayout by resource id and releases them again
 * on unbind.
 */
package com.valsatix.ui.messages.list.layout;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.LoadingLayout;

public class BaseMessagesListLayout_ViewBinding implements Unbinder {

    private BaseMessagesListLayout target;

    /**
     * Each lookup searches source for the id and casts it to the given class; the quoted field
     * name only labels the failure when the view is missing or of another type.
     */
    public BaseMessagesListLayout_ViewBinding(BaseMessagesListLayout target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'recyclerView'", RecyclerView.class);
        target.emptyScreenLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyScreenLayout'", EmptyScreenLayout.class);
    }

    @Override
    public void unbind() {
        BaseMessagesListLayout target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the layout's references to its child views; the layout must not
        // use them afterwards.
        target.swipeRefreshLayout = null;
        target.loadingLayout = null;
        target.recyclerView = null;
        target.emptyScreenLayout = null;
    }
}
