/*
 * Builds one row view per SelectedGroup inside a parent container. Each new row is injected from
 * the school-hour component and registers itself as a selection listener on its injected manager,
 * then is bound to its group.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.layout.SelectedGroupLayout;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;
import com.valsatix.view.adapter3.ViewRecycler;

public final class SelectedGroupsAdapter extends ViewRecycler {

    private final SchoolHourDetailsComponent component;

    public SelectedGroupsAdapter(ViewGroup parent, SchoolHourDetailsComponent component) {
        super(parent);
        this.component = component;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        SelectedGroupLayout layout = (SelectedGroupLayout) inflater.inflate(R.layout.layout_item_group, parent, false);

        // Injection must come first because the next line uses the row's injected manager field.
        component.selectedGroupsLayoutBuilder().build().inject(layout);

        layout.manager.addListener(layout);

        return layout;
    }

    @Override
    public final void bindView(View view, Object o, int position) {
        ((SelectedGroupLayout) view).bind((SelectedGroup) o);
    }
}
