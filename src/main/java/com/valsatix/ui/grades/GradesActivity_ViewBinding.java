/*
 * Finds each view of the grades layout by id and writes it into the matching GradesActivity field,
 * after the base binding handles the inherited fields. Each lookup requires the view to exist and
 * to have the stated class, and the quoted field name appears in the failure message.
 */
package com.valsatix.ui.grades;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.TableHeaderLayout;

public class GradesActivity_ViewBinding extends BaseActivity_ViewBinding {

    private GradesActivity target;

    public GradesActivity_ViewBinding(GradesActivity target, View source) {
        // The base class binds the fields declared in BaseActivity before the grades fields below
        // are set.
        super(target, source);
        this.target = target;
        // A missing id or a wrong view class throws here, so a layout that drops one of these ids
        // fails at bind time rather than at first use.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvGrades = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_grades, "field 'rvGrades'", RecyclerView.class);
        target.tableHeaderLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_table_header, "field 'tableHeaderLayout'", TableHeaderLayout.class);
        target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.infoMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.loadingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.emptyScreenLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyScreenLayout'", EmptyScreenLayout.class);
    }
}
