/*
 * A checkbox for one group that reports the user's toggles to the presenter and blocks unchecking
 * when it is the only checked group, so at least one group stays selected. bind() fills it from a
 * SelectedGroup, and the manager's count callbacks keep its clickability current.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;
import com.valsatix.util.rx.SubscriptionUtils;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import rx.Subscription;

public class SelectedGroupLayout extends AppCompatCheckBox implements LectureGroupsManager.SelectionListener {

    GroupSelectionPresenter presenter;
    public LectureGroupsManager manager;

    private Subscription subscription;

    public SelectedGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // manager must already be injected here and in bind(), or these calls throw.
        manager.removeListener(this);
    }

    public final void bind(SelectedGroup group) {
        // Drops the subscription from any earlier bind, so a reused view stops reporting toggles
        // for its previous group.
        SubscriptionUtils.unsubscribeQuietly(subscription);

        setText(group.name);
        setChecked(group.selected);
        // Clickable unless exactly one group is selected and it is this one; e.g. count 1 with
        // group.selected false stays clickable.
        setClickable(manager.selectedCount != 1 || !group.selected);

        // checkedChanges emits the current state on subscribe, and skip(1) drops it. Subscribing
        // after setChecked means only user toggles reach the presenter.
        subscription = RxCompoundButton.checkedChanges(this)
                .skip(1)
                .subscribe(checked -> setGroupChecked(group, checked));
    }

    private void setGroupChecked(SelectedGroup group, Boolean checked) {
        presenter.setGroupChecked(group.id, checked);
    }

    @Override
    public final void onSelectedCountChanged(int selectedCount) {
        // The only checked group must not be unchecked.
        if (selectedCount == 1 && isChecked()) {
            setClickable(false);
        } else {
            setClickable(true);
        }
    }
}
