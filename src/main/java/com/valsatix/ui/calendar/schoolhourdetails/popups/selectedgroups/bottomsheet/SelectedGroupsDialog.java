/*
 * Bottom sheet listing the lecture's groups through a SelectedGroupsAdapter, with a checkbox that
 * forwards the remember-selection choice to the injected presenter. Its layout is inflated by the
 * BottomSheetBase constructor, and only after that are the checkbox bound and the group rows
 * created.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.base.BottomSheetBase;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;

import java.util.List;

public class SelectedGroupsDialog extends BottomSheetBase {

    GroupSelectionPresenter presenter;
    private final SelectedGroupsAdapter groupsAdapter;

    public SelectedGroupsDialog(Context context, List<SelectedGroup> groups, SchoolHourDetailsComponent component) {
        super(context, R.string.group_settings_dialog_groups);
        // Binding must follow the super constructor, because the remember checkbox only exists
        // once that constructor has inflated this dialog's layout.
        ButterKnife.bind(this);
        component.bottomSheetBuilder().getComponent().inject(this);
        ViewGroup container = ButterKnife.findById(this, R.id.ll_groups);
        this.groupsAdapter = new SelectedGroupsAdapter(container, component);
        groupsAdapter.setItems(groups);
    }

    @Override
    public final void close() {
        cancel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.partial_layout_group_settings_dialog;
    }

    @OnCheckedChanged
    public void onRememberSelectedGroupsCheckedChange(boolean checked) {
        presenter.setRememberSelection(checked);
    }
}
