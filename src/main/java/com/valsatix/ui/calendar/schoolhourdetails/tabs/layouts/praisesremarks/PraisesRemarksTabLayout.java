/*
 * Hosts the praises-and-remarks tab. It builds its own Dagger component from the hosting
 * activity's component and injects its presenter and helpers; after inflation it binds the child
 * views and wires up the list, swipe-to-refresh and toolbar. Swipes, taps, toolbar actions, page
 * changes and back presses are forwarded to the presenter. The presenter calls back through the
 * PraisesRemarksView methods to switch the loading, toolbar and refresh state and to push list
 * data into the adapter. Injection in the constructor supplies deviceInfo, which onFinishInflate
 * later reads to choose a two-column grid on tablets or a single list otherwise.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout.PraisesRemarksToolbarLayout;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.PraisesRemarksAdapter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesStudent;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public class PraisesRemarksTabLayout extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener, PraisesRemarksView, PraisesRemarksToolbarLayout.Listener, ItemClickListener {

    @BindView(R.id.praises_remarks_toolbar)
    PraisesRemarksToolbarLayout toolbarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    DefaultSwipeRefreshLayout refreshLayout;

    /**
     * Created in onFinishInflate; the data setters and the grid span lookup dereference it, so
     * they must not run before inflation finishes.
     */
    private PraisesRemarksAdapter adapter;
    private PraisesRemarksTabComponent component;
    PraisesRemarksPresenter presenter;
    DeviceInfo deviceInfo;
    GroupSelectionPresenter studentsHolder;

    public PraisesRemarksTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context must be a SchoolHourDetailsActivity whose component is a
        // SchoolHourDetailsComponent; otherwise these casts throw ClassCastException.
        SchoolHourDetailsComponent component = ((SchoolHourDetailsComponent) ((SchoolHourDetailsActivity) getContext()).component);

        // A preset module takes precedence over a new one
        this.component = component.praisesRemarksBuilder()
                .module(PraisesRemarksState.state != null ? PraisesRemarksState.state
                        : new PraisesRemarksModule(this))
                .build();
        // Fills presenter, deviceInfo and studentsHolder before onFinishInflate runs, which needs
        // deviceInfo to pick a layout manager.
        this.component.inject(this);
    }

    public PraisesRemarksTabComponent getComponent() {
        return component;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        // Binding must come before any use of the child view fields below, which are null until
        // then.
        ButterKnife.bind(this);

        refreshLayout.setOnRefreshListener(this);

        // The adapter is assigned before the layout manager is built because the grid's span
        // lookup reads it for each position.
        adapter = new PraisesRemarksAdapter(getContext(), getComponent());

        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager;
        if (deviceInfo.isTablet()) {
            layoutManager = new PraisesRemarksGridLayoutManager();
        } else {
            layoutManager = new LinearLayoutManager(getContext());
        }

        recyclerView.setLayoutManager(layoutManager);

        // Taps on rows come back through onItemClick, which maps the tapped position to an adapter
        // item for the presenter.
        recyclerView.addOnItemTouchListener(new TapTouchListener(getContext(), this));
        toolbarLayout.setOnMultipleSelectionClickListener(this);
        // Injects the toolbar through a subcomponent of this tab's component; this must follow
        // binding because ButterKnife.bind sets toolbarLayout.
        getComponent().toolbarInjectorBuilder().createInjector().inject(toolbarLayout);


    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onPageSelected() {
        presenter.loadLectureData();
    }

    @Override
    public void onPageDeselected() {
        // Leaving the tab is reported to the presenter through onSelectClick rather than through a
        // separate deselect call.
        presenter.onSelectClick();
    }

    @Override
    public void onItemClick(int position) {
        ListItem item = adapter.getItem(position);
        presenter.onPraiseSelected(item);
    }

    @Override
    public void cancelPost() {
        presenter.onDiscardConfirmed();
    }

    @Override
    public void onSelectionToggled(boolean action) {
        presenter.onSelectionChanged(action);

    }

    @Override
    public void onConfirm() {
        presenter.onSearchClick();
    }

    @Override
    public void onQueryChanged(String query) {
        presenter.onSearchQuery(query);
    }


    @Override
    public void showLoading() {
        recyclerView.setVisibility(GONE);
        loadingLayout.show();
    }

    @Override
    public void hideLoading() {
        loadingLayout.hide();
        recyclerView.setVisibility(VISIBLE);
        // Stopping the spinner here ends a pull-to-refresh started through onRefresh once the
        // presenter hides loading.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showToolbar() {
        toolbarLayout.setVisibility(VISIBLE);
    }

    @Override
    public void hideToolbar() {
        toolbarLayout.setVisibility(GONE);
    }

    @Override
    public void setData(List<ListItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void refreshItems(int first, int last) {
        // first and last are inclusive positions, so the count is last - first + 1; first 2 and
        // last 5 refresh 4 items.
        adapter.notifyItemRangeChanged(first, last - first + 1);
    }


    @Override
    public void showStudents(List<UiPraisesStudent> list) {
        // Student lists go to the shared group selection presenter, not to this tab's adapter.
        studentsHolder.setStudents(list);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);

    }

    @Override
    public void resetToolbar() {
        toolbarLayout.clearSearch();
    }

    @Override
    public void collapseToolbar() {
        // Closes whichever toolbar mode is currently open
        if (toolbarLayout.btnConfirmChoose.getVisibility() == VISIBLE) {
            toolbarLayout.onSelectClick();
        }
        // This is checked separately from the select mode, so if both are visible, both are
        // closed.
        if (toolbarLayout.search.getVisibility() == VISIBLE) {
            toolbarLayout.onSearchClick();
        }
    }

    @Override
    public void setEnabledConfirmChoose(boolean enabled) {
        toolbarLayout.setEnabledConfirmChoose(enabled);
    }

    @Override
    public void resetSelection() {
        toolbarLayout.hideSearch();
        toolbarLayout.resetSelect();
    }

    @Override
    public void retryPost() {
        presenter.onSaveConfirmed();
    }

    @Override
    public void refreshPraises() {
        presenter.refreshLecture();
    }

    @Override
    public void refreshDetails() {
        presenter.loadGroups();
    }

    @Override
    public void setLectureId(long id) {
        presenter.loadLecture(id);
    }


    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    final class PraisesRemarksGridLayoutManager extends GridLayoutManager {

        PraisesRemarksGridLayoutManager() {
            // Two spans per row, used only on tablets.
            super(getContext(), 2);
            // View types 1 and 2 take a single span, all others the full row
            setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    ListItem listItem = adapter.getItem(position);

                    // With two spans, two consecutive items of type 1 or 2 share a row, while an
                    // item of type 3 that follows them takes a whole row of its own.
                    switch (listItem.getViewType()) {
                        case 1:
                            return 1;
                        case 2:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }


}
