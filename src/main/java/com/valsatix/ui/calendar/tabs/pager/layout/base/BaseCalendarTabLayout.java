/*
 * Base for a calendar tab page: a swipe-to-refresh container that shows either a progress bar or a
 * list of hour items, along with a calendar view and a legend. After inflation it binds its child
 * views, asks the subclass for a component and builds a list adapter that shares that component.
 * Window attach and detach start and stop the presenter, and pull-to-refresh and reload are
 * forwarded to it. The presenter drives the view back through showLoading, hideLoading and
 * setData.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.adapter.CalendarListAdapter;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarComponent;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.decoration.SpacingDecoration;

import java.util.List;

import org.threeten.bp.LocalDate;

public abstract class BaseCalendarTabLayout extends DefaultSwipeRefreshLayout implements
        SwipeRefreshLayout.OnRefreshListener, CalendarTabView {

    private CalendarListAdapter adapter;
    private CalendarComponent component;
    /**
     * Package-private so the members injector can assign it. It must be injected before the view
     * is attached, because onAttachedToWindow calls start on it.
     */
    CalendarTabPresenter presenter;

    @BindView(R.id.calendar_view)
    View calendarView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_legend)
    View legendView;

    public BaseCalendarTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Runs after binding and before the adapter is built, because the adapter takes the
        // component; in the month subclass this step also injects the presenters.
        component = createComponent();
        adapter = new CalendarListAdapter(getContext(), component);
        recyclerView.setAdapter(adapter);
        // Added once per inflation, with 8.0F passed as the spacing between list items.
        recyclerView.addItemDecoration(new SpacingDecoration(getContext(), 8.0F));
        setOnRefreshListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // stop releases the presenter's shared subscriptions.
        presenter.stop();
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh loads with forceRefresh false; reload loads with true.
        presenter.refresh();
    }

    @Override
    public final void showLoading() {
        // While loading, only the progress bar is visible; hideLoading reverses all four
        // visibilities.
        recyclerView.setVisibility(GONE);
        calendarView.setVisibility(GONE);
        legendView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public final void hideLoading() {
        progressBar.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        calendarView.setVisibility(VISIBLE);
        legendView.setVisibility(VISIBLE);
        // Also ends the swipe spinner, so a pull-to-refresh is closed by the same call that ends
        // the first load.
        setRefreshing(false);
    }

    @Override
    public final void reload() {
        presenter.reload();
    }

    @Override
    public void setData(List<CalendarHourItem> models) {
        // The list is stored by reference and the whole adapter is redrawn, so later changes to
        // the caller's list show up on the next redraw.
        adapter.models = models;
        adapter.notifyDataSetChanged();
    }

    public CalendarComponent getCalendarComponent() {
        return component;
    }

    protected abstract CalendarComponent createComponent();

    /**
     * Exposes the same component under its base type.
     */
    public di.base.component.BaseComponent getComponent() {
        return getCalendarComponent();
    }

    @OnClick(R.id.tv_legend)
    public void onLegendClick() {
        presenter.openLegend();
    }

    /**
     * Each subclass decides how a date chosen elsewhere reaches its calendar.
     */
    public abstract void setSelectedDate(LocalDate date);
}
