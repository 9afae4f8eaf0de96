/*
 * Shows a bottom sheet for marking missing entries, with an all-day checkbox and a multi-select
 * spinner list added to the header and comment field of its base dialog. User actions such as row
 * taps and checkbox changes go straight to the presenter. The presenter pushes state back through
 * the view methods here: items, slot position, all-day flag and refresh. The presenter is injected
 * in the constructor, so it exists before onCreate wires any listener.
 */
package com.valsatix.ui.calendar.absencebottomsheet.absencemissing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.absencebottomsheet.base.BaseAbsenceBottomSheetDialog;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewSubcomponent;
import com.valsatix.view.multispinner.MultiSpinner;
import com.valsatix.view.multispinner.MultiSpinnerAdapter;
import com.valsatix.view.multispinner.SelectionListener;
import com.valsatix.view.multispinner.item.Item;

import java.util.List;

public class AbsenceMissingDialog extends BaseAbsenceBottomSheetDialog implements TextWatcher,
        CompoundButton.OnCheckedChangeListener, AbsenceMissingView, SelectionListener {

    @BindView(R.id.cb_all_day)
    CheckBox cbAllDay;

    @BindView(R.id.multi_spinner)
    MultiSpinner multiSpinner;


    //INJECT
    public AbsenceMissingPresenter presenter;

    private MultiSpinnerAdapter adapter;

    /**
     * Injection runs here with this dialog as the module's view, so the presenter and base fields
     * are set before onCreate can deliver any callback.
     */
    public AbsenceMissingDialog(Context context,
                                DetailsOverviewSubcomponent detailsOverviewComponent) {
        super(context);

        detailsOverviewComponent.absenceMissingComponent()
                .module(new AbsenceMissingModule(this))
                .createInjector().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        cbAllDay.setOnCheckedChangeListener(this);

        // setItems writes straight into the adapter, so the adapter must exist before it is
        // called, which means data can only be loaded after onCreate.
        adapter = new MultiSpinnerAdapter(getContext());

        headerLayout.setBackgroundColor(ContextCompat.getColor(headerLayout.getContext(), R.color.login_error_dark));

        multiSpinner.setOnMultiSpinnerListener(this);
        multiSpinner.setAdapter(adapter);
    }

    @Override
    public final void onItemSelected(int position) {
        presenter.onItemClicked(position);
    }

    @Override
    public final void onHeaderClick() {
        multiSpinner.dropDown.dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setAllDay(isChecked);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_absence_missing_dialog;
    }


    //view

    @Override
    public final void showPosition(int position) {
        // The header shows the raw slot index as text; for example, slot 3 displays "3".
        headerLayout.setPositionText(Integer.toString(position));
    }

    @Override
    public final void setAllDay(boolean check) {
        cbAllDay.setChecked(check);
    }

    @Override
    public final void setItems(List<Item> items) {
        // The adapter takes the presenter's list by reference, so later edits to that same list
        // show up after the next notify.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void refresh() {
        multiSpinner.updateText();
    }


}
