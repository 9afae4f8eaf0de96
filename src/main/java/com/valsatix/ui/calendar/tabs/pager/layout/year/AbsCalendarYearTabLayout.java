/*
 * Swipe-to-refresh container for the year calendar. It binds its views, gets a presenter from the
 * subclass's injectPresenter, and forwards refresh gestures, month taps, legend clicks and window
 * attach or detach to that presenter. The presenter answers through setYearData and the loading
 * calls. setYearData fills the YearCalendar's fields, sizes its layout arrays and lays it out once
 * it has a size, while showLoading and hideLoading toggle the calendar and legend and stop the
 * spinner.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.BoringLayout;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.calendar.YearCalendar;

import java.lang.reflect.Array;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

public abstract class AbsCalendarYearTabLayout extends DefaultSwipeRefreshLayout
        implements SwipeRefreshLayout.OnRefreshListener, CalendarYearView {

    @BindView(R.id.calendar_view) YearCalendar calendarView;
    @BindView(R.id.tv_legend) View legendView;

    /**
     * Assigned by injectPresenter inside onFinishInflate; every lifecycle, refresh and click
     * handler dereferences it, so it must be set before the view is attached.
     */
    CalendarYearPresenter presenter;

    public AbsCalendarYearTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding has to run first, because the month click listener below is set on calendarView,
        // which stays null until bound.
        ButterKnife.bind(this);
        injectPresenter();
        setOnRefreshListener(this);

        calendarView.setonMonthClickListener(this::onMonthClicked);
    }

    private void onMonthClicked(LocalDate month) {
        presenter.onMonthSelected(month);
    }

    protected abstract void injectPresenter();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start and stop are paired with attach and detach, so a layout that is re-attached after
        // detaching starts its presenter again.
        presenter.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.stop();
    }

    @Override
    public void setData(List<CalendarHourItem> days) {

    }

    @Override
    public void setSelectedDayText(String text) {

    }

    @Override
    public final void showLoading() {
        calendarView.setVisibility(GONE);
        legendView.setVisibility(GONE);
    }

    @Override
    public final void hideLoading() {
        calendarView.setVisibility(VISIBLE);
        legendView.setVisibility(VISIBLE);
        setRefreshing(false);
    }

    @Override
    public final void reload() {
        presenter.reload();
    }

    @Override
    public final void setYearData(LocalDate start, LocalDate end, SparseArray<SparseArray<Integer[]>> months) {
        int[] dimensions = new int[3];
        YearCalendar calendarView = this.calendarView;
        calendarView.startDate = start;
        calendarView.endDate = end;
        calendarView.eventColors = months;
        // With period.getYears() 1 and period.getMonths() 3 the count below is 16, then capped to 12.
        Period period = Period.between(start.withDayOfMonth(1), end.withDayOfMonth(1));
        // number of months between start and end, inclusive, at most one year
        calendarView.monthCount = period.getYears() * 12 + period.getMonths() + 1;
        // Moving both dates to the 1st means a start on a month's last day and an end on the next
        // month's 1st give 1 month and a count of 2, where the raw dates would give 0 months and
        // 1.
        calendarView.monthCount = Math.min(12, calendarView.monthCount);
        dimensions[0] = calendarView.monthCount;
        dimensions[1] = 6;
        dimensions[2] = 7;
        // Array.newInstance with lengths {monthCount, 6, 7} builds a
        // BoringLayout[monthCount][6][7] whose elements all start null.
        calendarView.dayLayouts = (BoringLayout[][][]) Array.newInstance(BoringLayout.class, dimensions);
        calendarView.monthLabels = new BoringLayout[calendarView.monthCount];
        calendarView.updateCellSizes(calendarView.getHeight());
        // The cell is created only when absent, so loading data again keeps an existing selection
        // instead of resetting it to today.
        if (calendarView.selectedCell == null) {
            calendarView.selectedCell = new Point();
            Point today = calendarView.selectedCell;
            LocalDate now = LocalDate.now();
            // The +1 and -1 cancel; getMonths() 2 with ordinal 3 gives x 17.
            today.x = Period.between(calendarView.startDate.withDayOfMonth(1), now).getMonths() * 7 + (now.getDayOfWeek().ordinal() + 1 - 1);
            calendarView.selectedCell.y = YearCalendar.weekIndexOf(LocalDate.now());
        }
        // Before the first layout pass the width or height is 0, so only the fields above are
        // stored and no layout or redraw happens yet.
        if (calendarView.getWidth() > 0 && calendarView.getHeight() > 0) {
            calendarView.updateLayouts();
            calendarView.invalidate();
        }
    }

    @Override
    public final void onRefresh() {
        presenter.refresh();
    }

    @OnClick
    public void onLegendClick() {
        presenter.openLegend();
    }
}
