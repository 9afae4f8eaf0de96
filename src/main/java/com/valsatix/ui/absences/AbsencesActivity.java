/*
 * Absence list screen that binds its views, wires pull-to-refresh and a list adapter, then hands
 * control to the absences presenter. The presenter calls back through the AbsencesView methods to
 * show items, errors and refresh state. The excuse and plan screens open for a result under one
 * request code, and a RESULT_OK from either makes the presenter confirm and reload. The presenter
 * itself is injected by the component built in createPresenter.
 */
package com.valsatix.ui.absences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absence.manage.excuse.ExcuseAbsenceActivity;
import com.valsatix.ui.absence.manage.plan.PlanAbsenceActivity;
import com.valsatix.ui.absences.list.AbsencesAdapter;
import com.valsatix.ui.absences.list.model.AbsenceListItem;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

import java.util.List;

public class AbsencesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsencesView {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_absences) RecyclerView rvAbsences;

    @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
    @BindView(R.id.layout_loading) LoadingLayout loadingLayout;

    AbsencesPresenter presenter;

    private AbsencesAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, AbsencesActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come before any use of the view fields; setSupportActionBar and the
        // refresh listener below read them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter is in place before presenter.onCreate because the load path writes to it
        // through setItems. It also calls hideInfoMessage and disableRefresh at once, which need
        // the bound views.
        adapter = new AbsencesAdapter(this);
        rvAbsences.setAdapter(adapter);

        presenter.onCreate();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_absences;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both openExcuseAbsence and openPlanAbsence use this request code, so results from either
        // screen land here. Any other result code for it, such as a cancel, is dropped without
        // reaching super.
        if (requestCode == 0x01) {
            if (resultCode == RESULT_OK) {
                presenter.onAbsencesSent();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribes the presenter's pending load so its callbacks stop reaching this activity's
        // views.
        presenter.onDestroy();
    }

    @Override
    public final void setItems(List<AbsenceListItem> items) {
        // Jumps to the top before the new items replace the old ones.
        rvAbsences.scrollToPosition(0);

        adapter.setItems(items);
    }

    @Override
    public final void showInfoMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void hideInfoMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
    }

    @Override
    public final void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public final void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void disableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public final void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public final void openExcuseAbsence(List<UiAbsenceData> absences) {
        // The chosen absences travel in the intent; the request code matches the check in
        // onActivityResult.
        startActivityForResult(ExcuseAbsenceActivity.createIntent(this, absences), 0x01);
        transitionForward();
    }

    @Override
    public final void openPlanAbsence() {
        startActivityForResult(PlanAbsenceActivity.createIntent(this), 0x01);
        transitionForward();
    }

    @Override
    public final void showSentMessage() {
        int color = ContextCompat.getColor(this, R.color.info_success);
        // The same success color is passed for both color arguments.
        infoMessageLayout.showMessageWithColors(R.string.absences_sent, color, color);
    }

    @Override
    public final void onRefresh() {
        // Called by the swipe gesture; the presenter shows the spinner and reloads.
        presenter.onRefresh();
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // Uses AbsencesModuleHolder's module if one is set, otherwise a new module wrapping this
        // activity as the AbsencesView.
        AbsencesComponent component = ((App) getApplicationContext()).component
                .getAbsencesComponent()
                .module(AbsencesModuleHolder.moduleInstance != null ? AbsencesModuleHolder.moduleInstance : new AbsencesModule(this))
                .build();
        // Sets the presenter field, which the presenter.onCreate call in onCreate needs to be
        // non-null.
        component.inject(this);
        return component;
    }
}
