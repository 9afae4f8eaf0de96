/*
 * Title row of the list: it shows a section heading and two icons and forwards their clicks to the
 * presenter. The presenter field is filled by member injection and item by the adapter's bind, and
 * both must be set before a click arrives.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.TitleItem;

public class PraisesRemarksTitleItemLayout extends RelativeLayout {

    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.iv_select_all) public AppCompatImageView ivSelectAll;
    @BindView(R.id.select_groups) public AppCompatImageView ivSelectGroups;

    PraisesRemarksPresenter presenter;
    public TitleItem item;

    public PraisesRemarksTitleItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    /**
     * No item is passed here; the handler only calls onViewReady on the presenter.
     */
    @OnClick(R.id.select_groups) void onSelectGroupsClicked() {
        presenter.onViewReady();
    }

    /**
     * Passes the TitleItem most recently bound to this row, so a recycled view reports its current
     * item.
     */
    @OnClick(R.id.iv_select_all) void onSelectAllGroup() {
        presenter.onRemarkSelected(item);
    }
}
