/*
 * Hosts the school hour overview tab: a swipe-to-refresh list, a loading layout, and the dialogs
 * for lateness, missing absences, theme settings and themes history. The constructor builds the
 * injection component from the activity, reusing a module kept in DetailsOverviewHolder.state when
 * one exists, then injects presenter and deviceInfo. Page and user events go to the presenter,
 * which calls back through the DetailsOverviewView methods to show loading, fill or diff the list,
 * and open dialogs. On tablets the list is a two-column grid in which some item types take one
 * column.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.BatchingListUpdateCallback;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.absencebottomsheet.absencelate.AbsenceLateDialog;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.AbsenceMissingDialog;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsComponent;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings.ThemeSettingsDialog;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.ThemesHistoryDialog;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.DetailsOverviewAdapter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SelectableItem;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DetailsOverviewTabLayout extends LinearLayout implements DetailsOverviewView, SwipeRefreshLayout.OnRefreshListener {
    private final DetailsOverviewAdapter listAdapter;
    /**
     * Callbacks posted to this handler are dropped on page deselection by
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    DefaultSwipeRefreshLayout refreshLayout;
    /**
     * Set by component.inject in the constructor, so it exists before onFinishInflate and before
     * any page callback.
     */
    DetailsOverviewPresenter presenter;
    /**
     * Injected with presenter; onFinishInflate reads it to choose a grid or a linear layout
     * manager.
     */
    DeviceInfo deviceInfo;
    /**
     * Passed to the list adapter and to every dialog, so they all build their parts from this one
     * component.
     */
    private DetailsOverviewComponent component;
    private AbsenceLateDialog absenceLateDialog;
    private AbsenceMissingDialog absenceMissingDialog;
    private ThemeSettingsDialog themeSettingsDialog;
    private ThemesHistoryDialog themesHistoryDialog;

    public DetailsOverviewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to SchoolHourDetailsActivity, so this layout can only be inflated
        // inside that activity. A module kept in DetailsOverviewHolder.state takes priority over a
        // new module wrapping this view.
        component = ((SchoolHourDetailsComponent) ((SchoolHourDetailsActivity) getContext()).component)
                .detailsOverviewBuilder()
                .module(DetailsOverviewHolder.state != null ? DetailsOverviewHolder.state :
                        new DetailsOverviewModule(this))
                .createInjector();
        component.inject(this);
        // Created after injection, because getComponent must already return the built component.
        listAdapter = new DetailsOverviewAdapter(getContext(), getComponent());
    }

    public DetailsOverviewComponent getComponent() {
        return component;
    }

    @Override
    public void setLectureId(long lectureId) {
        presenter.setLectureId(lectureId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the listener, adapter and layout manager set below all
        // use the bound views.
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(listAdapter);
        LinearLayoutManager manager;
        // Tablets get the two-column SpanSizeLayoutManager; other devices get a single-column
        // LinearLayoutManager.
        if (deviceInfo.isTablet()) {
            manager = new SpanSizeLayoutManager();
        } else {
            manager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public final void onPageSelected() {
        // Data is refreshed each time this tab becomes the current page.
        presenter.refreshData();
    }

    @Override
    public final void onPageDeselected() {
        // Leaving the tab cancels requests, dismisses any dialog still showing, and drops pending
        // handler work, so nothing from this tab appears over another page.
        presenter.cancelRequests();
        if (absenceLateDialog != null && absenceLateDialog.isShowing()) {
            absenceLateDialog.dismiss();
        }
        if (absenceMissingDialog != null && absenceMissingDialog.isShowing()) {
            absenceMissingDialog.dismiss();
        }
        if (themeSettingsDialog != null && themeSettingsDialog.isShowing()) {
            themeSettingsDialog.dismiss();
        }
        if (themesHistoryDialog != null && themesHistoryDialog.isShowing()) {
            themesHistoryDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void retryPost() {
        presenter.onSaveConfirmed();
    }

    @Override
    public final void cancelPost() {
        presenter.onDiscardConfirmed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Requests are also cancelled when the view leaves the window, not only on page
        // deselection.
        presenter.cancelRequests();
    }

    @Override
    public final void showAbsenceDialog(SchoolHourItem lecture, org.threeten.bp.LocalTime fromTime, org.threeten.bp.LocalTime toTime) {
        // A new dialog is created on each call, and the field keeps the latest one so that
        // onPageDeselected can dismiss it.
        absenceLateDialog = new AbsenceLateDialog(getContext(), getComponent(), fromTime, toTime);
        absenceLateDialog.show();
        // Details are loaded into the dialog's own presenter only after the dialog is shown.
        absenceLateDialog.presenter.loadDetails(lecture);
    }

    @Override
    public final void showAbsences(SchoolHourItem lecture, List<AbsenceItem> absenceItems) {
        absenceMissingDialog = new AbsenceMissingDialog(getContext(), getComponent());
        absenceMissingDialog.show();
        // Same pattern as the late dialog: create, keep for dismissal, show, then hand the lecture
        // and absences to the dialog's presenter.
        absenceMissingDialog.presenter.loadData(lecture, absenceItems);
    }

    @Override
    public final void setSelectedTab(int selectedIndex) {
        themeSettingsDialog = new ThemeSettingsDialog(getContext(), getComponent(), selectedIndex);
        // However the theme settings dialog is dismissed, the presenter then regroups the themes.
        themeSettingsDialog.setOnDismissListener(this::onThemeSettingsDismissed);
        themeSettingsDialog.show();
    }

    private void onThemeSettingsDismissed(DialogInterface d) {
        presenter.regroupThemes();
    }

    @Override
    public final void showLoading() {
        // The list is hidden while the loading layout shows; hideLoading reverses both and also
        // stops the swipe spinner.
        recyclerView.setVisibility(GONE);
        loadingLayout.show();
    }

    @Override
    public final void hideLoading() {
        loadingLayout.hide();
        recyclerView.setVisibility(VISIBLE);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void refreshDetails() {
        presenter.loadDetails();
    }

    @Override
    public void setData(List<ListItem> items) {
        listAdapter.setItems(items);
    }

    @Override
    public final void refreshPraises() {
        presenter.reloadWithLoading();
    }

    @Override
    public final boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    public final void applyDiff(DiffUtil.DiffResult result) {
        // Sends a precomputed DiffUtil result to the adapter as insert, remove, move and change
        // notifications.
        result.dispatchUpdatesTo(listAdapter);
    }

    @Override
    public final void updateItems(List<ListItem> items) {
        listAdapter.setItems2(items);
    }

    @Override
    public final void showThemesHistory(long groupId) {
        themesHistoryDialog = new ThemesHistoryDialog(getContext(), getComponent(), groupId);
        themesHistoryDialog.show();
    }

    @Override
    public final void onRefresh() {
        // A swipe refresh reloads without showing the full loading layout; hideLoading later stops
        // the spinner.
        presenter.reloadWithoutLoading();
    }

    final class SpanSizeLayoutManager extends GridLayoutManager {

        SpanSizeLayoutManager() {
            super(DetailsOverviewTabLayout.this.getContext(), 2);
            setSpanSizeLookup(new SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // Items of type 7 and 9 take one of the two columns, so two can sit side by
                    // side. Type 4 items take both columns when dismissed and one otherwise, and
                    // all other types span the full width. For example, types 7, 7, 1 put both 7s
                    // in the first row and the 1 alone in the second.
                    switch (((ListItem) listAdapter.getItem(position)).getType()) {
                        case 7:
                        case 9:
                            return 1;
                        case 4:
                            // Every type 4 item is assumed to be a SelectableItem; any other class
                            // fails with a ClassCastException.
                            return ((SelectableItem) listAdapter.getItem(position)).isDismissed() ? 2 : 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }
}
