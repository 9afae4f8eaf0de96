package com.valsatix.ui.calendar.tabs.pager.layout.month;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Pair;
import android.util.SparseArray;

import com.valsatix.data.api.model.response.timetable.slot.lesson.group.Group;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.data.CalendarRepository;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabPresenter;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;

/**
 * Loads colour marks for every day in the range, and the items for one selected day.
 */
final class CalendarMonthPresenterImpl extends BaseCalendarTabPresenter implements CalendarMonthPresenter {

    final CalendarMonthView view;
    /**
     * Refers to the same transformer holder that the base class keeps as schedulerProvider.
     */
    private final SchedulerTransformers schedulerProvider2;

    CalendarMonthPresenterImpl(CalendarMonthView view,
                               CalendarRepository dataSource,
                               SchedulerTransformers schedulerProvider,
                               CalendarPresenter navigator,
                               UtcOffsetProvider preferenceManager,
                               Resources resources,
                               DateFormatter dateFormatter,
                               DeviceInfo configManager) {
        super(view, dataSource, schedulerProvider, navigator, preferenceManager, resources, dateFormatter, configManager);
        this.view = view;
        this.schedulerProvider2 = schedulerProvider;
    }

    @Override
    public final void loadData(boolean forceRefresh) {
        // Each day record is paired with the day after the first date from loadFirstDay and folded
        // by addWeekEntry into one nested SparseArray. That map is then paired with loadFirstDay's
        // two dates, which reach showMonths as min and max.
        dataSource.loadDays()
                .b(day -> f_2.a(day))
                .c(days -> buildDaysObservable(days))
                .a(SparseArray::new, CalendarMonthPresenterImpl::addWeekEntry)
                .a()
                .a(this::buildWeeksObservable)
                .a(schedulerProvider2.singleTransformer)
                .a(new k<Pair<Pair<f, f>, SparseArray<SparseArray<Integer[]>>>>() {
                    @Override
                    public void a(Pair<Pair<f, f>, SparseArray<SparseArray<Integer[]>>> data) {
                        view.showMonths(data.first.first,
                                data.first.second,
                                data.second
                        );
                        view.hideLoading();
                    }

                    @Override
                    public void a(Throwable throwable) {
                        // Errors go to the parent presenter. Loading is hidden on both the success
                        // and error paths, so the spinner never stays up.
                        navigator.onLoadFailed(throwable);
                        view.hideLoading();
                    }
                });
    }

    private f_2<Pair<CalendarRepository.DayEventTypes, f>> buildDaysObservable(CalendarRepository.DayEventTypes days) {
        return f_2.a(
                f_2.a(days),
                j.a(
                        dataSource.loadFirstDay()
                                .d(CalendarMonthPresenterImpl::getFirstDate)
                                .d(CalendarMonthPresenterImpl::nextDay)
                ),
                Pair::create
        );
    }

    private static f getFirstDate(Pair<f, f> dates) {
        return dates.first;
    }

    private static f nextDay(f d) {
        return d.a(1);
    }

    private static void addWeekEntry(SparseArray<SparseArray<Integer[]>> weeks, Pair<CalendarRepository.DayEventTypes, f> data) {
        // get index
        CalendarRepository.DayEventTypes dType = data.first;
        f date = dType.date;
        // The outer key is 7 times a value derived from the reference date and this date, plus a
        // day ordinal (the +1 - 1 cancels out). For example, 2 and ordinal 3 give 17.
        int weekIndex = org.threeten.bp.Period.a(data.second, date).c * 7
                + (date.e().ordinal() + 1 - 1);

        // get week and update
        SparseArray<Integer[]> week = weeks.get(weekIndex);
        // The inner map for a key is created the first time that key is used.
        if (week == null) {
            week = new SparseArray<>();
            weeks.put(weekIndex, week);
        }
        // The inner key is a week count between two dates derived from date. A later day with the
        // same outer and inner keys replaces the earlier colours.
        week.put((int) org.threeten.bp.temporal.ChronoUnit.WEEKS.a(date.a(1).b(n.a.e, 1L), date), parseColors(dType.types));
    }

    private j buildWeeksObservable(SparseArray<SparseArray<Integer[]>> weeks) {
        return j.a(
                dataSource.loadFirstDay(),
                j.a(weeks),
                Pair::create
        );
    }

    @Override
    public final void loadMonth(final f date, boolean notify) {
        // Tracked in subscriptions, so stop() cancels a pending day load.
        subscriptions.a(dataSource.loadItems(date).a(schedulerProvider2.singleTransformer)
                .a(new k<List<CalendarHourItem>>() {
                    @Override
                    public void a(List<CalendarHourItem> calendarHourItems) {
                        view.setData(calendarHourItems);
                        view.setSelectedDayText(dateFormatter.formatDay(date));
                    }

                    @Override
                    public void a(Throwable throwable) {

                    }
                }));

        // The parent is told only when notify is true. This happens straight away, before the
        // items arrive and whatever the load outcome.
        if (notify) {
            navigator.onDateSelected(date);
        }
    }

    @Override
    public final void onDateSelected(f date) {
        view.showSelectedDate(date);
    }

    private static Integer[] parseColors(Group[] types) {
        Integer[] colors = new Integer[types.length];
        for (int i = 0; i < colors.length; ++i) {
            // One colour per type, in order, and an empty types array gives an empty array.
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
            // which ends the fold in loadData.
            colors[i] = Color.parseColor(types[i].color);
        }
        return colors;
    }
}
