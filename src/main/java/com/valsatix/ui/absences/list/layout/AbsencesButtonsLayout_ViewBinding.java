/*
 * Connects an AbsencesButtonsLayout to its inflated children. It looks up both buttons, stores the
 * prepare-excuse one in the layout's field and routes each button's clicks to the matching handler
 * method. unbind undoes this once, clearing the field and both listeners.
 */
package com.valsatix.ui.absences.list.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class AbsencesButtonsLayout_ViewBinding implements Unbinder {

    private AbsencesButtonsLayout target;
    private View prepareExcuseView;
    private View planAbsenceView;

    public AbsencesButtonsLayout_ViewBinding(final AbsencesButtonsLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the inflated view, so both buttons
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_prepare_excuse, "field 'btnPrepareExcuse' and method 'onBtnPrepareExcuseClicked'");
        target.btnPrepareExcuse = view;
        prepareExcuseView = view;
        // The debouncing listener collapses repeat clicks that arrive in quick succession, so a
        // double tap reaches the presenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v)
            {
                target.onBtnPrepareExcuseClicked();
            }
        });
        // The plan button has no field, only a click handler, so only its view is kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_plan_absence, "method 'onBtnPlanAbsenceClicked'");
        planAbsenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v)
            {
                target.onBtnPlanAbsenceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AbsencesButtonsLayout target = this.target;
        // A second unbind fails with IllegalStateException because the first one set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPrepareExcuse = null;

        prepareExcuseView.setOnClickListener(null);
        prepareExcuseView = null;
        planAbsenceView.setOnClickListener(null);
        planAbsenceView = null;
    }
}
