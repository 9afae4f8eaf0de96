/*
 * Loads the year view's data by fetching per-day event types and the date range from the data
 * source. Each day becomes a row and week index with a color array, and these are collected into
 * nested SparseArrays and paired with the date range. After the scheduler transformer is applied,
 * the pair goes to the view's setYearData followed by hideLoading. Failures go to the navigator
 * and still hide loading. Month taps become a date change and a refresh request on the navigator.
 */
package com.valsatix.ui.calendar.tabs.pager.layout.year;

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
import com.valsatix.ui.calendar.tabs.pager.layout.base.BaseCalendarTabPresenter;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.WeekFields;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func0;
import rx.functions.Func1;

public final class CalendarYearPresenterImpl
        extends BaseCalendarTabPresenter
        implements CalendarYearPresenter {

    /**
     * Held with the year-specific type so that setYearData can be called on it.
     */
    final CalendarYearView view;

    public CalendarYearPresenterImpl(
            CalendarYearView view,
            CalendarRepository repository,
            SchedulerTransformers schedulerProvider,
            CalendarPresenter navigator,
            UtcOffsetProvider utcOffsetProvider,
            Resources resources,
            DateFormatter dateFormatter,
            DeviceInfo deviceInfo) {

        super(view, repository, schedulerProvider, navigator, utcOffsetProvider, resources, dateFormatter, deviceInfo);
        this.view = view;
    }

    @Override
    public final void loadData(boolean now) {
        // getDateRange is subscribed once per day entry inside buildMonthObservable and once more
        // in buildWeekObservable, so every entry is placed against the range's start month.
        dataSource
                .getDayEventTypes()
                .flatMapObservable((Func1) (Func1<List, Observable>) Observable::from)
                .flatMap(types -> buildMonthObservable((CalendarRepository.DayEventTypes) types))
                .collect((Func0<SparseArray>) SparseArray::new,
                        (weeks, pair) -> fillWeekMap((SparseArray) weeks, (Pair) pair))
                .toSingle()
                .flatMap((Func1) (Func1<SparseArray, Single>) this::buildWeekObservable)
                .compose(schedulerProvider.singleTransformer)
                .subscribe(new SingleSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        // data.first is the range pair (start, end), and data.second is the row to
                        // week to colors map.
                        Pair data = (Pair) o;
                        view.setYearData(
                                (LocalDate) ((Pair) data.first).first,
                                (LocalDate) ((Pair) data.first).second,
                                (SparseArray<SparseArray<Integer[]>>) data.second);

                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on failure as well, so the refresh spinner stops
                        // either way.
                        navigator.onLoadFailed(e);
                        view.hideLoading();
                    }
                });
    }

    private Observable buildMonthObservable(CalendarRepository.DayEventTypes types) {
        // combineLatest of a one-item source and the one-value range emits a single (types, month
        // start) pair per entry.
        return Observable.combineLatest(
                Observable.just(types),
                dataSource.getDateRange()
                .map(CalendarYearPresenterImpl::startOf)
                .map(CalendarYearPresenterImpl::toMonthStart).toObservable(),
                Pair::create);
    }

    private static LocalDate startOf(Pair pair) {
        return (LocalDate) pair.first;
    }

    private static LocalDate toMonthStart(LocalDate date) {
        return date.withDayOfMonth(1);
    }

    private static void fillWeekMap(SparseArray weeks, Pair pair) {

        CalendarRepository.DayEventTypes data = (CalendarRepository.DayEventTypes) pair.first;
        LocalDate date = data.date, start = (LocalDate) pair.second;

        int dow = date.getDayOfWeek().ordinal() + 1; //values start at 0
        // With getMonths() 1 and dow 3, row is 9.
        int row = Period.between(start, date).getMonths() * 7 + (dow - 1);

        // The outer key is the row; the inner map for a row is created the first time that row is
        // seen.
        SparseArray monthWeeks = (SparseArray) weeks.get(row);
        if (monthWeeks == null)
            weeks.put(row, monthWeeks = new SparseArray());

        // Counts whole weeks from the Monday of the week that holds the 1st. If the 1st is a
        // Friday, the 15th lies 18 days after that Monday, giving week 2.
        int week = (int) ChronoUnit.WEEKS.between(
                date.withDayOfMonth(1)
                        .with(WeekFields.ISO.dayOfWeek(), 1),
                date);

        Integer[] colors = parseColors(data.types);
        monthWeeks.put(week, colors);
    }

    /**
     * Pairs the collected map with the date range, giving the (range, map) shape that onSuccess
     * unpacks.
     */
    private Single buildWeekObservable(SparseArray months) {
        return Single.zip(
                dataSource.getDateRange(),
                Single.just(months),
                Pair::create);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read; an empty
     * groups array gives an empty color array.
     */
    private static Integer[] parseColors(Group[] groups) {
        Integer[] array = new Integer[groups.length];
        for(int i=0; i<array.length; ++i) {
            array[i] = Color.parseColor(groups[i].color);
        }

        return array;
    }

    @Override
    public void onMonthSelected(LocalDate month) {
        navigator.onDateSelected(month);
        navigator.onRefreshRequested();
    }
}
