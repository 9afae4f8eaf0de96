/*
 * Row view holding two action buttons that forward taps to the absences presenter. The presenter
 * is injected in the constructor through the hosting activity's component, and the buttons are
 * bound in onFinishInflate. The view must therefore be inflated inside an AbsencesActivity, and
 * setData works only after inflation has finished.
 */
package com.valsatix.ui.absences.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.absences.AbsencesActivity;
import com.valsatix.ui.absences.AbsencesComponent;
import com.valsatix.ui.absences.AbsencesPresenter;
import com.valsatix.ui.absences.list.model.SectionHeaderItem;

public class AbsencesButtonsLayout extends LinearLayout
{
    AbsencesPresenter presenter;

    @BindView(R.id.btn_prepare_excuse) View btnPrepareExcuse;

    public AbsencesButtonsLayout(Context context, AttributeSet attrs)
    {
        // Injection follows this call. getContext() must be an AbsencesActivity whose component is
        // an AbsencesComponent, or the casts throw ClassCastException.
        super(context, attrs);

        ((AbsencesComponent)((AbsencesActivity)getContext()).component).listBuilder().build().injectMembers(this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(SectionHeaderItem data)
    {
        // The prepare-excuse button is shown only for a highlighted header, while the plan button
        // stays visible.
        btnPrepareExcuse.setVisibility(data.highlighted ? VISIBLE : GONE);
    }

    @OnClick(R.id.btn_prepare_excuse) public void onBtnPrepareExcuseClicked()
    {
        presenter.onExcuseClicked();
    }

    @OnClick(R.id.btn_plan_absence) public void onBtnPlanAbsenceClicked()
    {
        presenter.onPlanClicked();
    }
}
