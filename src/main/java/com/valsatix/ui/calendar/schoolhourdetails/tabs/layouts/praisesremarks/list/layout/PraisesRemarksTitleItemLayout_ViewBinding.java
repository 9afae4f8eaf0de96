/*
 * Binds the title row. It looks up the title text and two icons by id, casts the icons to
 * AppCompatImageView and attaches click listeners that call the row's onSelectAllGroup and
 * onSelectGroupsClicked. The clicked views are kept so unbind can detach those listeners and clear
 * the fields.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraisesRemarksTitleItemLayout_ViewBinding implements Unbinder {

    private PraisesRemarksTitleItemLayout target;

    private View selectAllView;
    private View selectGroupsView;

    public PraisesRemarksTitleItemLayout_ViewBinding(
            final PraisesRemarksTitleItemLayout target, final View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws when the id is missing, and castView then throws when the view
        // is not of the expected type.
        View view =
                Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onSelectAllGroup'");
        target.ivSelectAll =
                Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", AppCompatImageView.class);
        selectAllView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before it calls the row's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAllGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_groups, "field 'ivSelectGroups' and method 'onSelectGroupsClicked'");
        target.ivSelectGroups =
                Utils.castView(view, R.id.select_groups, "field 'ivSelectGroups'", AppCompatImageView.class);
        selectGroupsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectGroupsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PraisesRemarksTitleItemLayout target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivSelectAll = null;
        target.ivSelectGroups = null;

        // The listeners are removed so that the views no longer hold the row's click handlers.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        selectGroupsView.setOnClickListener(null);
        selectGroupsView = null;
    }
}
