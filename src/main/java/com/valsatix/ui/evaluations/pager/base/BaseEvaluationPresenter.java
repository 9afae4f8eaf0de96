/*
 * Loads one page of evaluations, groups them under calendar-week headers and pushes the flat list
 * to the view. loadEvaluations fetches the page and the current time and turns each grade into an
 * EvaluationItem with a days-until label. It sorts the items and combines them with the cached
 * week list. groupByRange buckets the items by week, and flattenWeeks emits headers and rows in
 * the order isDescending picks. Each load sets hasMore and selectedItem, which hasMoreItems and
 * flattenWeeks read later. Subscriptions are kept in disposables, which dispose releases.
 */
package com.valsatix.ui.evaluations.pager.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.recent.RecentGrade;
import com.valsatix.data.api.model.response.schedule.CalendarWeek;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.service.EvaluationService;
import com.valsatix.faculty.R;
import com.valsatix.manager.cache.ResponseCache;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.datetime.DayChecker;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.manager.time.UtcOffsetProvider;
import com.valsatix.ui.evaluations.EvaluationsPresenter;
import com.valsatix.ui.evaluations.list.item.EvaluationItem;
import com.valsatix.ui.evaluations.list.item.ListItem;
import com.valsatix.ui.evaluations.list.item.WeekHeaderItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;
import com.valsatix.view.text.SpannableBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;

public abstract class BaseEvaluationPresenter implements EvaluationPresenter {

    protected final EvaluationView view;
    protected final EvaluationService repository;
    protected final EvaluationsPresenter errorHandler;
    protected final DateFormatter dateFormatter;
    /**
     * Supplies the cached value whose payload groupByRange casts to CalendarWeekList.
     */
    protected final ResponseCache schedulers;
    protected final SchedulerTransformers session;
    protected final Context context;
    protected final DayChecker weekUtils;
    protected final rx.subscriptions.CompositeSubscription disposables = new rx.subscriptions.CompositeSubscription();
    private final Resources resources;
    private final UtcOffsetProvider settings;
    /**
     * Reset to false at the start of each load and set in groupByRange when a page arrives.
     */
    private boolean hasMore;
    /**
     * The item passed to the last load. flattenWeeks compares it with each week to skip a repeated
     * header.
     */
    private ListItem selectedItem;

    public BaseEvaluationPresenter(EvaluationView view, EvaluationService repository,
                                   EvaluationsPresenter errorHandler, DateFormatter dateFormatter,
                                   ResponseCache schedulers, SchedulerTransformers session, Context context,
                                   DayChecker weekUtils, Resources resources, UtcOffsetProvider settings) {
        this.view = view;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.dateFormatter = dateFormatter;
        this.schedulers = schedulers;
        this.session = session;
        this.context = context;
        this.weekUtils = weekUtils;
        this.resources = resources;
        this.settings = settings;
    }

    /**
     * Each call starts over: it stores the selected item, tells the error handler of success,
     * passes disposables to unsubscribeQuietly and resets hasMore, then requests a 20-item page.
     */
    @Override public final void loadEvaluations(long studentId, final ListItem item) {
        this.selectedItem = item;
        errorHandler.onSuccess();
        SubscriptionUtils.unsubscribeQuietly(disposables);
        this.hasMore = false;
        final int ITEMS_PER_PAGE = 20;

        // The page and the current time are zipped: each item waits for the time (withLatestFrom
        // dropped the items that arrived before it).
        rx.Subscription weekListSubscriber = Single.zip(repository.getEvaluations(studentId, ITEMS_PER_PAGE,
                isDescending()).zipWith(settings.getCurrentTime(), (grades, now) -> Observable.from(grades).map(grade -> buildItem(grade, now)))
                .flatMapObservable(items -> items).toSortedList().toSingle(), schedulers.getResponse(),
                (evals, response) -> groupByRange(ITEMS_PER_PAGE, evals, response))
                .map(this::flattenWeeks)
                .compose(session.singleTransformer)
                .subscribe(new SingleSubscriber<List<ListItem>>() {
                    // Success passes true, so the empty screen shows only if the adapter is still
                    // empty after the page is added.
                    @Override public void onSuccess(List<ListItem> adapterList) {
                        view.setAdapterData(adapterList);
                        view.finishLoading();
                        view.showEmptyState(true);
                    }

                    // On failure the error goes to errorHandler, and showEmptyState(false) keeps
                    // the list visible even when it is empty.
                    @Override public void onError(Throwable t) {
                        errorHandler.onError(t);
                        view.finishLoading();
                        view.showEmptyState(false);
                    }
                });

        // Added to disposables, which the next loadEvaluations and dispose pass to
        // unsubscribeQuietly.
        disposables.add(weekListSubscriber);
    }

    /**
     * Buckets the sorted items into calendar weeks, keeping the order in which weeks are first
     * seen. Each item's scan resumes at the index of the last week that contained an item. An item
     * dated before the scanned week is filed under that week in a new list, which replaces any
     * list already there. An item after all weeks is dropped. Example: weeks A (days 1-7) and B
     * (8-14), items on days 3, 9 and 10. Day 3 lands in A, day 9 moves the start to B, and day 10
     * joins B's list.
     */
    private Map<CalendarWeek, List<ListItem>> groupByRange(int pageSize, List<EvaluationItem> items,
                                                           CachedValue weekList) {
        // True when the page came back shorter than pageSize: 12 of 20 gives true, and a full 20
        // gives false.
        hasMore = items.size() < pageSize;
        List<CalendarWeek> weeks = ((CalendarWeekList) weekList.value).getItems();
        Map<CalendarWeek, List<ListItem>> map = new LinkedHashMap<>();
        int processed = 0;

        for (EvaluationItem item : items) {
            List<ListItem> subitems = new ArrayList<>();
            for (int i = processed; i < weeks.size(); i++) {
                CalendarWeek week = weeks.get(i);

                // Both ends are inclusive, so an item dated on week.from or week.to counts as
                // inside.
                boolean contains = week.from.compareTo(item.date) <= 0 && week.to.compareTo(item.date) >= 0;
                if (contains) {
                    // Reusing the stored list lets later items of the same week append to it
                    // instead of replacing it.
                    if (map.containsKey(week)) {
                        subitems = map.get(week);
                    }
                    subitems.add(item);
                    processed = i;
                    map.put(week, subitems);
                    break;
                } else if (item.date.isBefore(week.from)) {
                    map.put(week, new ArrayList<>(Collections.singletonList(item)));
                    break;
                }
            }
        }

        return map;
    }

    /**
     * Turns the grouped map into adapter rows: one header per week, followed by that week's items.
     * Weeks keep map order when descending and are reversed otherwise. The child lists are
     * reversed in place, so the map's own lists change too.
     */
    private List<ListItem> flattenWeeks(Map<CalendarWeek, List<ListItem>> groupedWeeks) {
        List<ListItem> items = new ArrayList<>();
        Set<CalendarWeek> weeks = groupedWeeks.keySet();
        List<CalendarWeek> weeksList = new ArrayList<>(weeks);

        if (!isDescending()) {
            Collections.reverse(weeksList);
        }

        for (CalendarWeek week : weeksList) {
            org.threeten.bp.LocalDate firstDay = week.from;
            org.threeten.bp.LocalDate lastDay = week.to;

            String title;

            // This, next and last week are checked in that order, using only the week's first
            // and last day. The first match wins.
            if (DayChecker.isThisWeek(firstDay) || DayChecker.isThisWeek(lastDay)) {
                title = context.getResources().getString(R.string.examinations_current_week);
            } else if (DayChecker.isNextWeek(firstDay) || DayChecker.isNextWeek(lastDay)) {
                title = context.getResources().getString(R.string.examinations_next_week);
            } else if (DayChecker.isLastWeek(firstDay) || DayChecker.isLastWeek(lastDay)) {
                title = context.getResources().getString(R.string.examinations_previous_week);
            } else {
                title = context.getResources().getString(R.string.examinations_week);
            }

            // Only the generic title gets a date range, and it is detected by comparing strings.
            // When not descending, the last day is printed before the first.
            if (context.getResources().getString(R.string.examinations_week).equals(title)) {
                String firstDayFormatted = formatDate(firstDay);
                String lastDayFormatted = formatDate(lastDay);
                if (isDescending()){
                    title = String.format(Locale.US, "%s %s - %s", title, firstDayFormatted,
                            lastDayFormatted);
                }else{
                    title = String.format(Locale.US, "%s %s - %s", title, lastDayFormatted,
                            firstDayFormatted);
                }
            }

            // The header is skipped when the previously shown last item already is this week's header.
            boolean isSameWeek = false;
            WeekHeaderItem header = new WeekHeaderItem(title, week.from, week.to);
            // View type 0 is treated as a week header here, and the cast depends on that.
            if (selectedItem != null &&
                    selectedItem.getViewType() == 0) {

                WeekHeaderItem weekHeaderItem = (WeekHeaderItem) selectedItem;
                isSameWeek = weekHeaderItem.start == week.from && weekHeaderItem.end == week.to;
            }

            if (!isSameWeek) {
                items.add(header);
            }

            List<ListItem> childItems = groupedWeeks.get(week);
            if (!isDescending()) {
                Collections.reverse(childItems);
            }
            // The flags are set only when the list starts with an EvaluationItem. The last element
            // is cast as well, and a single item gets both flags.
            if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(childItems)
                    && childItems.get(0) instanceof EvaluationItem) {
                ((EvaluationItem) childItems.get(0)).first = true;
                ((EvaluationItem) childItems.get(childItems.size() - 1)).last = true;
            }
            items.addAll(childItems);
        }

        return items;
    }

    /**
     * Builds a row from a grade. The id, date and course pass through, and the subtitle is an
     * optional bold, coloured days-until label followed by the type name.
     */
    private EvaluationItem buildItem(RecentGrade grade, LocalDateTime now) {
        long id = grade.id;
        org.threeten.bp.LocalDate date = grade.date;
        String title = grade.course;
        org.threeten.bp.LocalDate today = now.toLocalDate();
        String typeName = grade.typeName;
        String time = grade.grade;

        String daysToString = null;
        SpannableBuilder builder = new SpannableBuilder();

        org.threeten.bp.Duration diff = org.threeten.bp.Duration
                .between(LocalDateTime.of(today, LocalTime.MIDNIGHT),
                        LocalDateTime.of(grade.date, LocalTime.MIDNIGHT));

        // Whole days from today to the evaluation date.
        long diffInDays = diff.getSeconds() / 86400L;
        // Both ends sit at midnight, so the seconds are a multiple of 86400. A date three days
        // ahead gives 259200 / 86400 = 3, which takes the plural branch. Past dates give negative
        // values and, like anything over 30 days, get no label.
        if (diffInDays == 0) {
            daysToString = resources.getString(R.string.evaluations_days_to_zero);
            builder.appendSpans(daysToString, new StyleSpan(Typeface.BOLD),
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.switch_activated))).append(' ');
        } else if (diffInDays == 1) {
            daysToString = resources.getString(R.string.evaluations_days_to_one);
            builder.appendSpans(daysToString, new StyleSpan(Typeface.BOLD),
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.switch_activated))).append(' ');
        } else if (diffInDays > 0 && diffInDays <= 30) {
            // The day count both picks the plural form and fills the format argument.
            daysToString = resources.getQuantityString(R.plurals.evaluations_days_to, (int) diffInDays,
                    diffInDays);
            builder.appendSpans(daysToString, new StyleSpan(Typeface.BOLD),
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.switch_activated))).append(' ');
        }

        // The type name follows the label's trailing space, or stands alone when there is no
        // label.
        if (!StringUtils.isEmpty(typeName)) {
            builder.append(typeName);
        }

        return new EvaluationItem(id, date, title, builder, time);
    }

    private String formatDate(org.threeten.bp.LocalDate date) {
        return dateFormatter.formatDayMonth(date);
    }

    /**
     * Sets the request order and how flattenWeeks orders weeks, items and date ranges.
     */
    public abstract boolean isDescending();

    @Override public final boolean hasMoreItems() {
        return hasMore;
    }

    @Override public final void dispose() {
        SubscriptionUtils.unsubscribeQuietly(disposables);
    }
}
