/*
 * Plain dialog listing the lecture's groups, whose confirm button is enabled only while at least
 * one group is selected. It listens to the injected LectureGroupsManager between onStart and
 * onStop. Confirming hands the selection to the presenter and closes the dialog.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet.SelectedGroupsAdapter;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;

import java.util.List;

public class SelectGroupsDialog extends Dialog
        implements LectureGroupsManager.SelectionListener {

    LectureGroupsManager groupsManager;
    GroupSelectionPresenter presenter;

    @BindView(R.id.bt_confirm) View confirm;
    private final SelectedGroupsAdapter groupsAdapter;

    public SelectGroupsDialog(
            Context context, List<SelectedGroup> groups,
            SchoolHourDetailsComponent component) {
        super(context);

        // Injection runs first, so groupsManager and presenter are set before any view or
        // lifecycle callback can reach them.
        component.dialogBuilder().getComponent().inject(this);

        // A window feature has to be requested before setContentView; Android rejects it
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_groups_dialog);
        ButterKnife.bind(this);

        ViewGroup container = ButterKnife.findById(this, R.id.ll_groups);
        this.groupsAdapter = new SelectedGroupsAdapter(container, component);
        groupsAdapter.setItems(groups);
    }

    @Override
    protected void onStart() {
        // addListener reports the current count at once, so the button is correct as the dialog
        // appears: 0 selected disables it, 2 enables it.
        groupsManager.addListener(this);
    }

    @Override
    protected void onStop() {
        // Unregistering on stop stops the manager from calling into a dialog that is no longer
        // shown.
        groupsManager.removeListener(this);
    }

    @Override
    public final void onSelectedCountChanged(int count) {
        confirm.setEnabled(count > 0);
    }


    @OnClick
    public void onConfirmClick() {
        presenter.confirmSelection();
        dismiss();
    }
}
