/*
 * Screen that lists office hours with pull-to-refresh and acts as the view its presenter drives.
 * createPresenter builds the office hours component from the application component and injects the
 * presenter. onCreate binds the views, sets up the list, and then asks the presenter to load. The
 * presenter calls back to fill the adapter, hide the loader, stop the refresh spinner, show errors
 * and toggle the empty screen, so these callbacks rely on onCreate having created the adapter.
 */
package com.valsatix.ui.officehours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.officehours.adapter.OfficeHoursAdapter;
import com.valsatix.ui.officehours.model.OfficeHoursItem;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.decoration.SpacingDecoration;

import java.util.List;

public class OfficeHoursActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OfficeHoursView {

    /**
     * Created in onCreate; showOfficeHours and showEmptyState use it, so they must not run before
     * then.
     */
    private OfficeHoursAdapter adapter;

    @BindView(R.id.rw_pt_meetings)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @BindView(R.id.office_hours_refresh_layout)
    DefaultSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;

    /**
     * Set by OfficeHoursActivity_MembersInjector through injectActivity; it must be in place
     * before onCreate calls loadOfficeHours.
     */
    OfficeHoursPresenter presenter;

    /**
     * The application context must be App. A module preset in OfficeHoursActivityModuleHolder
     * replaces one built around this activity. Injection happens here, so the presenter field is
     * usable only after this method has run.
     */
    @Override
    public final di.base.component.BaseComponent createPresenter() {
        OfficeHoursComponent officeHoursComponent = ((App) getApplicationContext())
                .component
                .getOfficeHoursComponent()
                .module(OfficeHoursActivityModuleHolder.module != null ? OfficeHoursActivityModuleHolder.module : new OfficeHoursModule(this))
                .build();
        officeHoursComponent.injectActivity(this);
        return officeHoursComponent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_office_hours;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the toolbar, refresh listener and list are touched, since
        // these fields stay null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new OfficeHoursAdapter(this);
        recyclerView.addItemDecoration(new SpacingDecoration(this, 18.0F, true, true));
        recyclerView.setAdapter(adapter);
        // Loading starts only once the adapter is attached, because results are written straight
        // into it.
        presenter.loadOfficeHours();
    }

    @Override
    public void showOfficeHours(List<OfficeHoursItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void hideLoading() {
        loadingLayout.hide();
    }

    @Override
    public void showMessage(String text) {
        infoMessageLayout.showText(text, true);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyState(boolean show) {
        // The empty screen appears only when the adapter holds no items and the caller allows it.
        // For example, a successful load with zero rows swaps in the empty screen. After a failed
        // load, showEmptyState(false) keeps the list visible even though it is empty.
        if (adapter.getItemCount() <= 0 && show) {
            recyclerView.setVisibility(View.GONE);
            emptyScreenLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyScreenLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRefresh() {
        presenter.refresh();
    }

    /**
     * Default back handling runs first, then the base class transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    /**
     * Intent that starts this screen; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OfficeHoursActivity.class);
    }
}
