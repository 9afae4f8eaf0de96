/*
 * Drives the meals screen by building a cached list of selectable days from a cached calendar
 * response. For the selected day it loads menus and meal orders for that day's week range, joins
 * them into UiMeal lists grouped by date, and pushes the result to MealsView. Loads are shared per
 * DateRange: pendingLoads holds an in-flight AsyncSubject that later callers join, and loadedMeals
 * holds finished maps, so another day in the same range needs no new request. restorePosition or
 * refresh must run before selectDate or onMealPicked, because both read daysObservable.
 * Subscriptions live in a CompositeSubscription that refresh replaces and detach unsubscribes.
 */
package com.valsatix.ui.meals.list;

import android.os.Bundle;
import android.util.Pair;

import com.valsatix.data.api.model.response.meal.MealOrder;
import com.valsatix.data.api.model.response.meal.MealOrderList;
import com.valsatix.data.api.model.response.meal.menu.MenuDay;
import com.valsatix.data.api.model.response.meal.menu.MenuItem2;
import com.valsatix.data.api.model.response.meal.menu.MenuItemList;
import com.valsatix.data.api.model.response.timetable2.DateRange;
import com.valsatix.data.api.model.response.schedule.CalendarDay;
import com.valsatix.data.api.model.response.schedule.CalendarWeek;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.manager.cache.ResponseCache;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.meals.list.repository.MealStatusLoader;
import com.valsatix.ui.meals.model.MealPricing;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.UiMenu;
import com.valsatix.ui.meals.model.day.MenuDayItem;
import com.valsatix.util.rx.SubscriptionUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.internal.operators.OnSubscribeToMap;
import rx.internal.operators.OperatorDoAfterTerminate;
import rx.internal.operators.OperatorGroupBy;
import rx.observables.GroupedObservable;
import rx.subjects.AsyncSubject;
import rx.subscriptions.CompositeSubscription;

public final class MealsListPresenter implements MealsPresenter {

    final MealsView view;
    private final AuthApiHolder api;
    private final SchedulerTransformers schedulers;
    final ErrorMessages errorMapper;
    private final ResponseCache preferences;
    private final DateFormatter menuManager;
    private final MealStatusLoader adapter;
    private final UtcOffsetProvider timeManager;

    /**
     * Finished results keyed by the day range they were fetched for, each mapping a date to that
     * date's meals. cacheMeals writes entries, replaceMeal edits their lists in place, and only
     * refresh empties the map.
     */
    private final Map<DateRange, Map<LocalDate, List<UiMeal>>> loadedMeals = new HashMap<>();
    /**
     * In-flight loads per range. An AsyncSubject replays its final map to late subscribers, so
     * concurrent requests for one range share a single fetch; evictCache drops the entry once the
     * load terminates.
     */
    private final Map<DateRange, AsyncSubject<Map<LocalDate, List<UiMeal>>>> pendingLoads = new HashMap<>();

    /**
     * Index into the flattened day list of all weeks; -1 means no choice yet, and initSelection
     * replaces it when the days arrive.
     */
    int selectedPosition;

    /**
     * Shared day list, cached so every subscriber reuses one computation. It stays null until
     * restorePosition or refresh assigns it.
     */
    private Single<List<MenuDayItem>> daysObservable;

    /**
     * Tracks only the latest day load, so choosing another day cancels the previous one before its
     * result can reach the view.
     */
    private Subscription loadSubscription;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public MealsListPresenter(MealsView view, AuthApiHolder api,
                              SchedulerTransformers schedulers,
                              ErrorMessages errorMapper,
                              ResponseCache preferences,
                              DateFormatter menuManager,
                              MealStatusLoader adapter,
                              UtcOffsetProvider timeManager) {

        this.view = view;
        this.api = api;
        this.schedulers = schedulers;
        this.errorMapper = errorMapper;
        this.preferences = preferences;
        this.menuManager = menuManager;
        this.adapter = adapter;
        this.timeManager = timeManager;

        selectedPosition = -1;
    }

    @Override
    public void restorePosition(int position) {
        // A non-negative saved position survives, because initSelection only replaces -1.
        selectedPosition = position;

        view.showProgress();

        //load days
        daysObservable = loadDaysList();

        //observe selected
        Subscription subscription = observeSelection(daysObservable);
        subscriptions.add(subscription);
    }

    @Override
    public void selectDate(int position) {
        // true lets fetchMeals show progress if the day's range still has to be fetched.
        loadDays(position, true);
    }

    @Override
    public void refresh() {
        // The new composite is installed before the old one is unsubscribed, because an
        // unsubscribed CompositeSubscription immediately unsubscribes anything added to it later.
        CompositeSubscription previousSubscriptions = subscriptions;
        subscriptions = new CompositeSubscription();

        SubscriptionUtils.unsubscribeQuietly(previousSubscriptions);

        //load days
        daysObservable = loadDaysList();

        //observe selected
        Subscription subscription = observeSelection(daysObservable);
        subscriptions.add(subscription);

        //clear all stuff
        pendingLoads.clear();
        loadedMeals.clear();

        // false stops fetchMeals from calling showProgress a second time.
        loadDays(selectedPosition, false);
    }

    private void loadDays(int position, boolean holdRefresh) {
        selectedPosition = position;

        SubscriptionUtils.unsubscribeQuietly(loadSubscription);

        // Picks the day at position from the flattened weeks, so with seven-day weeks position 9
        // is the third day of the second week. An index past the end ends in onError.
        Subscription subscription = daysObservable
                .toObservable()
                .flatMapIterable(MealsListPresenter::itemsAsIterable)
                .elementAt(position)
                .toSingle()
                .flatMap(day -> loadMenusFor(holdRefresh, day))
                .compose(schedulers.singleTransformer)
                .subscribe(new SingleSubscriber<List<UiMeal>>() {
                    @Override
                    public void onSuccess(List<UiMeal> uiMeals) {
                        view.hideProgress();
                        view.showMeals(uiMeals);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.showError(errorMapper.getErrorMessage(e));
                    }
                });

        // Also kept in the composite so detach and refresh cancel it.
        subscriptions.add(subscription);
        loadSubscription = subscription;
    }

    private Single<List<UiMeal>> loadMenusFor(boolean holdRefresh, MenuDayItem day) {
        return fetchMeals(day, holdRefresh);
    }

    /**
     * Resolves one day in three ways: join an in-flight load for the day's range, reuse a finished
     * map, or start a fetch for the whole range. Every path then narrows the range map to the
     * day's list.
     */
    private Single<List<UiMeal>> fetchMeals(MenuDayItem day, boolean showLoading) {
        Single<Map<LocalDate, List<UiMeal>>> mealsObs;

        DateRange interval = day.menu;
        // Pending is checked first so callers arriving during a load join the running subject
        // instead of starting another fetch.
        if (pendingLoads.containsKey(interval)) {
            mealsObs = pendingLoads.get(interval).toSingle();
        } else if (loadedMeals.containsKey(interval)) {
            mealsObs = Single.just(loadedMeals.get(interval));
        } else {
            if (showLoading) {
                view.showProgress();
            }

            //get menus
            Single<Map<LocalDate, Map<String, List<UiMenu>>>> menusObs = api.api.getMenus(interval.from, interval.to)
                    .map(MenuItemList::getItems)
                    //convert to internal format
                    .flatMapObservable(Observable::from)
                    .flatMap(MealsListPresenter::flattenMenuDay)
                    .<Map<LocalDate, Map<String, List<UiMenu>>>>collect(HashMap::new,
                            (map, entry) -> map.put(entry.first, entry.second))
                    .toSingle()
                    .cache();

            //get meals
            AsyncSubject<Map<LocalDate, List<UiMeal>>> subject = AsyncSubject.create();

            // These throws leave fetchMeals synchronously, inside loadDays's flatMap, where RxJava
            // turns them into onError; nothing is put into pendingLoads.
            if (interval.from == null) {
                throw new IllegalArgumentException("from date must be set");
            }
            if (interval.to == null) {
                throw new IllegalArgumentException("to date must be set");
            }

            // Each order becomes one UiMeal, and meals are grouped by date into (date, list)
            // pairs. Example: three Monday orders and one Tuesday order give two pairs, Monday's
            // holding three meals.
            Observable<Pair<LocalDate, List<UiMeal>>> ordersObs = api.api.getMeals(interval.from, interval.to)
                    .map(MealOrderList::getItems)
                    .toObservable()
                    .flatMapIterable(MealsListPresenter::mealsAsIterable)
                    .flatMap(order -> this.mealsForDay(menusObs, order))
                    .lift(new OperatorGroupBy<UiMeal, LocalDate, UiMeal>(UiMeal::getDate))
                    .flatMap(MealsListPresenter::groupByDate);

            // Folds the pairs into one date-to-list map and stores it in loadedMeals before the
            // subject receives it. After a success or an error, the range leaves pendingLoads, so
            // a failed range is fetched again next time. Subscribing here starts the load at once.
            Observable.unsafeCreate(
                    new OnSubscribeToMap<Pair<LocalDate, List<UiMeal>>, LocalDate, List<UiMeal>>(
                            ordersObs,
                            MealsListPresenter::pairDate,
                            MealsListPresenter::pairList
                    ))
                    .doOnNext(map -> cacheMeals(interval, map))
                    .lift(new OperatorDoAfterTerminate<Map<LocalDate, List<UiMeal>>>(() -> evictCache(interval)))
                    .subscribe(subject);

            pendingLoads.put(interval, subject);
            mealsObs = subject.toSingle();
        }

        return mealsObs.map(value -> dayMeals(day, value));
    }

    /**
     * A date without any orders has no key in the map, so the result for that day is null.
     */
    private static List<UiMeal> dayMeals(MenuDayItem day, Map<LocalDate, List<UiMeal>> value) {
        return value.get(day.date);
    }

    /**
     * Turns one MenuDay's key-to-MenuItem2[] map into a (date, key-to-UiMenu-list) pair, wrapping
     * each item in a UiMenu.
     */
    private static Observable<Pair<LocalDate, Map<String, List<UiMenu>>>> flattenMenuDay(MenuDay menuDay) {
        return Observable.just(menuDay)
                .map(MenuDay::getMenus)
                .map(Map::entrySet)
                .flatMapIterable(MealsListPresenter::setAsIterable)
                .flatMap(MealsListPresenter::menuEntries)
                .<Map<String, List<UiMenu>>>collect(HashMap::new,
                        (map, entry) -> map.put(entry.first, entry.second))
                .map(value -> pairByDate(menuDay, value));
    }

    private static Observable<Pair<String, List<UiMenu>>> menuEntries(Map.Entry<String, MenuItem2[]> entry) {
        return Observable.from(entry.getValue())
                .map(UiMenu::new)
                .toList()
                .map(uiMenuList -> entryPair(entry, uiMenuList));
    }

    private static Pair<String, List<UiMenu>> entryPair(Map.Entry<String, MenuItem2[]> entry, List<UiMenu> uiMenuList) {
        return new Pair<>(entry.getKey(), uiMenuList);
    }

    private static Pair<LocalDate, Map<String, List<UiMenu>>> pairByDate(MenuDay menuDay, Map<String, List<UiMenu>> value) {
        return new Pair<>(menuDay.date, value);
    }


    /**
     * Both zips combine single-value sources, so each order yields exactly one UiMeal once its
     * menus and the current time are available.
     */
    private Observable<UiMeal> mealsForDay(Single<Map<LocalDate, Map<String, List<UiMenu>>>> menusObs,
                                           MealOrder order) {
        Observable<List<UiMenu>> menuObs =
                Observable.zip(
                        Observable.just(order),
                        menusObs.toObservable(),
                        MealsListPresenter::orderMeals);

        Observable<Boolean> changeActiveObs =
                timeManager.getCurrentTime().toObservable()
                        .map(time -> isChangeActive(order, time));

        return Observable.zip(Observable.just(order), menuObs, changeActiveObs,
                (order1, menu, active) -> new UiMeal(order, menu, active));
    }

    /**
     * Looks up the day by the order's date and the menus by the order's type; a missing date or
     * key yields null.
     */
    private static List<UiMenu> orderMeals(MealOrder order, Map<LocalDate, Map<String, List<UiMenu>>> menus) {
        Map<String, List<UiMenu>> dayMenu = menus.get(order.date);
        if (dayMenu != null) {
            return dayMenu.get(order.type);
        } else {
            return null;
        }
    }

    /**
     * Strictly after: with a 10:00 deadline, 09:59 gives true and 10:00 gives false. A null
     * deadline gives false.
     */
    private static Boolean isChangeActive(MealOrder order, LocalDateTime time) {
        return order.changeUntil != null && order.changeUntil.isAfter(time);
    }

    private static Observable<Pair<LocalDate, List<UiMeal>>> groupByDate(GroupedObservable<LocalDate, UiMeal> group) {
        return group.toList().doOnNext(MealsListPresenter::markFirstAndLast).map(list -> pairWithList(group, list));
    }

    /**
     * With a single meal, the same item gets both flags.
     */
    private static void markFirstAndLast(List<UiMeal> list) {
        if (!CollectionHelper.isEmpty(list)) {
            list.get(0).setFirst(true);
            list.get(list.size() - 1).setLast(true);
        }
    }

    private static Pair<LocalDate, List<UiMeal>> pairWithList(GroupedObservable<LocalDate, UiMeal> group, List<UiMeal> list) {
        return new Pair<>(group.getKey(), list);
    }

    private static List<UiMeal> pairList(Pair<LocalDate, List<UiMeal>> pair) {
        return pair.second;
    }

    private static LocalDate pairDate(Pair<LocalDate, List<UiMeal>> pair) {
        return pair.first;
    }

    private void cacheMeals(DateRange interval, Map<LocalDate, List<UiMeal>> map) {
        loadedMeals.put(interval, map);
    }

    private void evictCache(DateRange interval) {
        pendingLoads.remove(interval);
    }

    /**
     * Waits for both the day list and the pricing from adapter.load(). initSelection runs in
     * doOnSuccess before the zip emits, so showDays receives the resolved position. An error from
     * either source goes to onError.
     */
    private Subscription observeSelection(Single<List<MenuDayItem>> daysObservable) {
        return Single.zip(daysObservable.doOnSuccess(this::initSelection),
                adapter.load(),
                Pair::new)
                .compose(schedulers.singleTransformer)
                .subscribe(new SingleSubscriber<Pair<List<MenuDayItem>, MealPricing>>() {
                    @Override
                    public void onSuccess(Pair<List<MenuDayItem>, MealPricing> pair) {
                        view.showDays(pair.first, selectedPosition);
                        view.showMenu(pair.second);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.showError(errorMapper.getErrorMessage(e));
                    }
                });
    }

    /**
     * Example: if the day at index 3 has selected set, the result is 3; with no flagged day or an
     * empty list, it is 0.
     */
    private void initSelection(List<MenuDayItem> calendarDays) {
        if (selectedPosition == -1) {
            int position = 0;
            if (!CollectionHelper.isEmpty(calendarDays)) {
                for (int i = 0; i < calendarDays.size(); i += 1) {
                    if (calendarDays.get(i).selected) {
                        position = i;
                        break;
                    }
                }

            }
            selectedPosition = position;
        }
    }

    /**
     * concatMap keeps weeks in calendar order while each week becomes its MenuDayItems, which are
     * appended into one flat list. cache() reads the response once however many subscribers there
     * are.
     */
    private Single<List<MenuDayItem>> loadDaysList() {
        return preferences.getResponse()
                .toObservable()
                .map(value -> value.value.getItems())
                .flatMapIterable(MealsListPresenter::listAsIterable)
                .concatMap(this::calendarWeekDays)
                .<List<MenuDayItem>>collect(ArrayList::new, List::addAll)
                .toSingle()
                .cache();
    }

    /**
     * Each day of a week gets the same DateRange built from the week's bounds, so its meals are
     * fetched along with the rest of that week.
     */
    private Observable<List<MenuDayItem>> calendarWeekDays(CalendarWeek week) {
        DateRange interval = new DateRange(week.from, week.to);
        return Observable.from(week.days).map(day -> toMealDay(interval, day)).toList();
    }

    @Override
    public void detach() {
        // An unsubscribed composite immediately cancels anything added later; refresh is the only
        // method here that creates a new one.
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
    }

    private MenuDayItem toMealDay(DateRange interval, CalendarDay calendarDay) {
        return new MenuDayItem(calendarDay, menuManager.formatRelativeDay(calendarDay.date), interval);
    }

    /**
     * Shows the selected day's meals with the picked meal put into place, using the same
     * selectedPosition lookup as loadDays.
     */
    @Override
    public void onMealPicked(final UiMeal meal) {
        MealsListPresenter self = this;

        subscriptions.add(
                this.daysObservable
                        .toObservable()
                        .flatMapIterable(MealsListPresenter::itemsAsIterable)
                        .elementAt(selectedPosition)
                        .toSingle()
                        .flatMap(day -> replaceMeal(meal, day))
                        .compose(schedulers.singleTransformer)
                        .subscribe(new SingleSubscriber<List<UiMeal>>() {
                            @Override
                            public void onSuccess(List<UiMeal> uiMeals) {
                                view.hideProgress();
                                view.showMeals(uiMeals);
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideProgress();
                                view.showError(self.errorMapper.getErrorMessage(e));
                            }
                        }));


    }

    /**
     * When the range is cached, the cached list is edited in place, so loadedMeals keeps the
     * picked meal. Every entry whose id matches is replaced.
     */
    private Single<List<UiMeal>> replaceMeal(UiMeal meal, MenuDayItem day) {
        //we know all data for the day
        DateRange interval = day.menu;
        if (loadedMeals.containsKey(interval)) {
            //replace the selected meal
            List<UiMeal> list = loadedMeals.get(interval).get(meal.getDate());
            for (int i = 0; i < list.size(); i++) {
                UiMeal cached = list.get(i);
                if (cached.getId() == meal.getId()) {
                    list.set(i, meal);
                }
            }
            return Single.just(list);
        }

        // Without a cached range, the day comes from fetchMeals: it joins a running load or
        // fetches the range with progress shown.
        return fetchMeals(day, true);
    }

    @Override
    public void onMealClicked(UiMeal meal) {
        view.openMealPicker(meal);
    }

    @Override
    public void saveState(Bundle state) {
        // If no day was ever chosen, -1 is saved.
        MealsActivity.putPosition(state, selectedPosition);
    }

    /**
     * These identity helpers give flatMapIterable method references typed as Iterable.
     */
    private static Iterable<CalendarWeek> listAsIterable(List<CalendarWeek> list) {
        return list;
    }

    private static Iterable<Map.Entry<String, MenuItem2[]>> setAsIterable(Set<Map.Entry<String, MenuItem2[]>> entries) {
        return entries;
    }

    private static Iterable<MealOrder> mealsAsIterable(List<MealOrder> items) {
        return items;
    }

    private static Iterable<MenuDayItem> itemsAsIterable(List<MenuDayItem> items) {
        return items;
    }
}
