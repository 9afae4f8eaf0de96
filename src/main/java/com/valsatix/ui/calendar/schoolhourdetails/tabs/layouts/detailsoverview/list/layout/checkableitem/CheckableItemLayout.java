/*
 * List row with a checkbox and a label that reports checkbox changes to a
 * DetailsOverviewPresenter. Views are bound in onFinishInflate, the presenter is set from outside
 * by injection, and bind may be called again on the same row, each call replacing the one live
 * subscription. Rows whose item type is 3 toggle every entry through setAllAbsent; other rows
 * toggle a single entry by its two ids.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout.checkableitem;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SelectableItem;
import com.valsatix.util.rx.SubscriptionUtils;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import rx.Observable;
import rx.Subscription;

public class CheckableItemLayout extends LinearLayout {

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;
    @BindView(R.id.tv_text)
    TextView text;

    /**
     * The single live subscription to checkbox changes for the item bound now; replaced on each
     * bind.
     */
    private Subscription subscription;

    /**
     * Filled by CheckableItemLayout_MembersInjector; must be set before the first check change,
     * because onCheckChanged uses it without a null check.
     */
    DetailsOverviewPresenter presenter;

    public CheckableItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    public final void bind(SelectableItem item) {
        // Drops the listener of the previously bound item first, so changes are never reported
        // against an old item.
        SubscriptionUtils.unsubscribeQuietly(subscription);

        // The checked state is set before subscribing, so this change made by code is not
        // delivered through the old listener.
        checkBox.setChecked(item.isChecked());

        Observable<Boolean> checkChanged = RxCompoundButton.checkedChanges(checkBox);
        // RxBinding's checkedChanges emits the current state as soon as it is subscribed; for type
        // 3 that first value is skipped so binding alone does not call setAllAbsent, while for
        // other types it reaches setAbsent with the value just set.
        if (item.getType() == 3) {
            checkChanged = checkChanged.skip(1);
        }
        subscription = checkChanged.subscribe(checked -> onCheckChanged(item, checked));
        text.setText(item.getTitle());
        setBackgroundResource(item.getBackgroundRes());
        int padding = getResources().getDimensionPixelSize(R.dimen.school_hour_overview_item_padding);
        setPadding(padding, padding, padding, padding);
    }

    private void onCheckChanged(SelectableItem item, Boolean checked) {
        if (item.getType() == 3) {
            presenter.setAllAbsent(checked);
        } else {
            presenter.setAbsent(item.getId(), item.getSecondaryId(), checked);
        }
    }
}
