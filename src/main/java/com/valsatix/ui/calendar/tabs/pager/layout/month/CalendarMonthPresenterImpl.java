/*
 * Loads the month calendar's event colors and the selected day's hour items. loadData takes each
 * day's event types and pairs it with the first day of the range's start month. It folds these
 * pairs into a two-level sparse array and zips the result with the date range for showMonths.
 * loadMonth fetches the items for one date, fills the list and the day label, and can also tell
 * the navigator. A loadData error goes to the navigator; loading is hidden on both success and
 * failure.
 */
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

final class CalendarMonthPresenterImpl extends BaseCalendarTabPresenter implements CalendarMonthPresenter {

    final CalendarMonthView view;
    /**
     * Holds the same transformer that is passed to the base class.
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

    /**
     * forceRefresh is not read, so start, refresh and reload all run the same query.
     */
    @Override
    public final void loadData(boolean forceRefresh) {
        // getDayEventTypes yields a collection, which is split into one item per day. Each item is
        // paired with the month start and folded into one map by collect, which starts from an
        // empty SparseArray; toSingle turns that single result back into a Single for the zip with
        // the range.
        dataSource.getDayEventTypes()
                .flatMapObservable(day -> Observable.from(day))
                .flatMap(days -> buildDaysObservable(days))
                .collect(SparseArray::new, CalendarMonthPresenterImpl::addWeekEntry)
                .toSingle()
                .flatMap(this::buildWeeksObservable)
                .compose(schedulerProvider2.singleTransformer)
                .subscribe(new SingleSubscriber<Pair<Pair<LocalDate, LocalDate>, SparseArray<SparseArray<Integer[]>>>>() {
                    @Override
                    public void onSuccess(Pair<Pair<LocalDate, LocalDate>, SparseArray<SparseArray<Integer[]>>> data) {
                        view.showMonths(data.first.first,
                                data.first.second,
                                data.second
                        );
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure showMonths is skipped, but loading is still hidden.
                        navigator.onLoadFailed(throwable);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Queries getDateRange again for every day. Both just and the Single emit once, so
     * combineLatest yields exactly one pair per day.
     */
    private Observable<Pair<CalendarRepository.DayEventTypes, LocalDate>> buildDaysObservable(CalendarRepository.DayEventTypes days) {
        return Observable.combineLatest(
                Observable.just(days),
                        dataSource.getDateRange()
                                .map(CalendarMonthPresenterImpl::getFirstDate)
                                .map(CalendarMonthPresenterImpl::nextDay)
                                .toObservable(),
                Pair::create
        );
    }

    private static LocalDate getFirstDate(Pair<LocalDate, LocalDate> dates) {
        return dates.first;
    }

    /**
     * Returns day 1 of d's month; for example, day 17 of a month gives day 1 of the same month.
     */
    private static LocalDate nextDay(LocalDate d) {
        return d.withDayOfMonth(1);
    }

    private static void addWeekEntry(SparseArray<SparseArray<Integer[]>> weeks, Pair<CalendarRepository.DayEventTypes, LocalDate> data) {
        // get index
        CalendarRepository.DayEventTypes dType = data.first;
        LocalDate date = dType.date;
        // The outer key is the month part of the period times 7 plus the weekday ordinal, counting
        // Monday as 0. For example, a Wednesday two months after the base gives 2*7 + 2 = 16.
        // getMonths drops whole years, so dates 1 and 13 months out share a month term; the +1 - 1
        // cancels.
        int weekIndex = org.threeten.bp.Period.between(data.second, date).getMonths() * 7
                + (date.getDayOfWeek().ordinal() + 1 - 1);

        // get week and update
        SparseArray<Integer[]> week = weeks.get(weekIndex);
        // The inner array is created on the first entry that has this key.
        if (week == null) {
            week = new SparseArray<>();
            weeks.put(weekIndex, week);
        }
        // The inner key is the number of whole weeks from the Monday of the ISO week that holds
        // the 1st of the month. For example, if the 1st is a Thursday, the 10th lies 3 + 9 = 12
        // days after that Monday, which is row 1. A later entry with the same keys overwrites the
        // earlier one.
        week.put((int) org.threeten.bp.temporal.ChronoUnit.WEEKS.between(date.withDayOfMonth(1).with(WeekFields.ISO.dayOfWeek(), 1L), date), parseColors(dType.types));
    }

    /**
     * Zips a second range query with the finished map into the pair that onSuccess unpacks.
     */
    private Single buildWeeksObservable(SparseArray<SparseArray<Integer[]>> weeks) {
        return Single.zip(
                dataSource.getDateRange(),
                Single.just(weeks),
                Pair::create
        );
    }

    @Override
    public final void loadMonth(final LocalDate date, boolean notify) {
        // Added to subscriptions, so it is released with the others in stop.
        subscriptions.add(dataSource.getItemsForDate(date).compose(schedulerProvider2.singleTransformer)
                .subscribe(new SingleSubscriber<List<CalendarHourItem>>() {
                    @Override
                    public void onSuccess(List<CalendarHourItem> calendarHourItems) {
                        view.setData(calendarHourItems);
                        view.setSelectedDayText(dateFormatter.formatWeekdayAndDate(date));
                    }

                    // On failure the list and the label are left as they were.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                }));

        // The navigator is told right away, before the items arrive, whatever the outcome of the
        // load.
        if (notify) {
            navigator.onDateSelected(date);
        }
    }

    @Override
    public final void onDateSelected(LocalDate date) {
        // Only forwards the date to the view; nothing is loaded here.
        view.showSelectedDate(date);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a color string it does not recognise;
     * since this runs inside collect, the whole loadData fails into onError. An empty types array
     * gives an empty color array.
     */
    private static Integer[] parseColors(Group[] types) {
        Integer[] colors = new Integer[types.length];
        for (int i = 0; i < colors.length; ++i) {
            colors[i] = Color.parseColor(types[i].color);
        }
        return colors;
    }
}
