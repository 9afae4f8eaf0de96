/*
 * Drives the lesson-details overview tab. It loads a lecture and its overview together, caches the
 * resulting header rows, theme groups, absence rows and student sections, and flattens them into
 * one list for the view. A full reload hands the view a fresh list through setData. Most edits
 * instead change the cached rows or the shared SchoolHourStore, rebuild the list with buildItems,
 * and compute a DiffUtil diff off the main thread against the last list kept in items. loadDetails
 * posts pending changes, reloads students and absences, and diffs the result. reload must have
 * completed once before any edit or loadDetails, because buildItems and the record lookups read
 * the cached fields directly.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import android.content.Context;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.lesson.BelatedEntry;
import com.valsatix.data.api.model.response.journal.LectureDetail;
import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.service.LectureService;
import com.valsatix.faculty.R;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.data.SchoolHourStore;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.SchoolHourTabPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.DetailsOverviewDiffCallback;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.BoldHeaderItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.DividerItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.FooterItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.Section;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SelectableItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.StringItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.TitleItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

final class DetailsOverviewPresenter2 extends SchoolHourTabPresenter implements DetailsOverviewPresenter {
    final DetailsOverviewView view;

    private final Context context;
    private final LectureService apiService;
    final ErrorMessages errorMapper;
    private final HourDetailsOverviewBuilder dataLoader;
    private final LectureGroupsManager scheduleSource;

    /**
     * Lecture whose overview is requested. It starts at 1 until setLectureId is called, and
     * refreshData copies it back into the store before reloading.
     */
    private long selectedId = 1;

    /**
     * Set only by applyLoadedData and cloned at the top of every built list. It must be non-null
     * before buildItems runs, since cloneItems iterates it directly.
     */
    private List<ListItem> headerItems;
    /**
     * Absence rows keyed by id. valueAt(0) is treated as the master checkbox row, and
     * LongSparseArray keeps keys sorted ascending, so that row has to hold the smallest key. Both
     * applyLoadedData and loadStudents replace this cache.
     */
    private LongSparseArray<SelectableItem> absenceGroups;
    /**
     * Student sections keyed by group id. buildItems walks them in ascending key order, and
     * findRecord uses them to locate a record.
     */
    private LongSparseArray<Section> lessonGroups;
    /**
     * Title row cloned ahead of the theme groups whenever the store has any.
     */
    private TitleItem headerTemplate;

    /**
     * Last list handed to the view, and the old side of every diff. reload assigns it directly;
     * diff-based updates assign it through storeItems.
     */
    List<ListItem> items;
    /**
     * Holds only the most recent diff-based update. Each edit unsubscribes it before starting a
     * new one, so an earlier, slower diff can't be applied after a later list.
     */
    private Subscription loadSubscription;

    DetailsOverviewPresenter2(DetailsOverviewView view,
                              GroupSelectionPresenter router,
                              Context context,
                              LectureService apiService,
                              ErrorMessages errorMessages,
                              HourDetailsOverviewBuilder dataLoader,
                              SchoolHourStore dataSource,
                              SchedulerTransformers schedulers,
                              LectureGroupsManager scheduleSource) {
        super(view, dataSource, router, schedulers);
        this.view = view;
        this.context = context;
        this.apiService = apiService;
        this.errorMapper = errorMessages;
        this.dataLoader = dataLoader;
        this.scheduleSource = scheduleSource;
    }

    @Override
    public final void refreshData() {
        // The store's lecture id is reset from selectedId, so the reload targets the lecture
        // chosen through setLectureId.
        dataSource.lectureId = selectedId;
        reload(true);
    }

    @Override
    public final void setLectureId(long lectureId) {
        selectedId = lectureId;
        dataSource.lectureId = lectureId;
    }

    @Override
    public final void cancelRequests() {
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
    }

    @Override
    public final void reloadWithoutLoading() {
        reload(false);
    }

    private void reload(final boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }

        // buildDetails merges the two results. applyLoadedData is mapped after observeOn, so it
        // changes the store and the cached rows on the main thread.
        rx.Single.zip(scheduleSource.loadLecture(), apiService.getLectureOverview(selectedId), dataLoader::buildDetails)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(this::applyLoadedData)
                .subscribe(new rx.SingleSubscriber<List>() {
                    @Override
                    public final void onSuccess(List items) {
                        // A full reload replaces items without a diff, so the next edit diffs
                        // against this list.
                        DetailsOverviewPresenter2.this.items = items;

                        view.setData(items);
                        view.hideLoading();
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Errors go to the router. The loading indicator is hidden on both paths,
                        // even when showLoading was not called.
                        router.showError(errorMapper.getErrorMessage(e));
                        view.hideLoading();
                    }
                });
    }

    private List applyLoadedData(HourDetailsOverviewBuilder.DetailsContent content) {
        // All four cached fields are assigned before buildItems, which reads each of them.
        headerItems = content.listItems;
        absenceGroups = content.studentItems;
        headerTemplate = content.themeTitle;
        lessonGroups = content.sections;

        final SchoolHourStore store = dataSource;
        // The groups and the mode are both set before rebuildGroups is called, so the rebuild sees
        // the grouping loaded with this content.
        store.groups = content.themeItems;
        store.mode = content.selectedTab;
        store.rebuildGroups();
        dataSource.setAbsences(content.absenceItems);
        // The submission's absences and belated entries are written into the store after
        // setAbsences.
        final HourDetailsOverviewBuilder.AbsenceSubmission submission = content.submission;
        dataSource.replaceAbsences(submission.absences);
        dataSource.replaceFieldEntries(submission.belated);

        return buildItems();
    }

    @Override
    public final void showThemesHistory() {
        view.showThemesHistory(selectedId);
    }

    @Override
    public final void applyThemeToAllGroups(String message) {
        final SchoolHourStore store = dataSource;
        // Every theme group gets the same text. Marking the store dirty makes loadDetails post the
        // overview along with the selected groups.
        for (int i = 0; i < store.groups.size(); i++) {
            store.groups.get(i).text = message;
        }
        store.dirty = true;
        store.notifyChanged();

        SubscriptionUtils.unsubscribeQuietly(loadSubscription);
        loadSubscription = updateItemsAsync(items, buildItems())
                .subscribe(update -> {
                    view.updateItems(update.items);
                    view.applyDiff(update.diffResult);
                });
    }

    @Override
    public final void openThemeSettings() {
        // Only shows the tab for the current mode. setGroupingMode stores a new mode, and
        // regroupThemes applies it.
        view.setSelectedTab(dataSource.mode);
    }

    @Override
    public final void setGroupingMode(int tab) {
        dataSource.mode = tab;
    }

    @Override
    public final void regroupThemes() {
        final SchoolHourStore store = dataSource;
        final boolean finalized = scheduleSource.finalized;
        final HourDetailsOverviewBuilder builder = store.overviewRoutes;
        final int mode = store.mode;
        final List<ThemeItem> groups = store.groups;
        // Regrouped items are editable only while the lecture is not finalized.
        final boolean editable = !finalized;

        List<ThemeItem> regrouped;
        // When CollectionHelper.isEmpty reports true for the groups, the store's groups become null and buildItems
        // adds no theme block.
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(groups)) {
            regrouped = null;
        } else {
            // Every regrouped item takes the first group's text, so any other group's differing
            // text is replaced.
            final String text = groups.get(0).text;
            // Rebuild the theme groups according to the selected grouping mode
            switch (mode) {
                case 0:
                    regrouped = HourDetailsOverviewBuilder.mergeGroups(groups, text, editable);
                    break;
                // Mode 1 makes one item for each pairing of an id in excludedIds, used as an hour
                // id, with an id in selectedIds, used as a group key. Example: a group with
                // excludedIds {7, 8} and selectedIds {3} yields two items, hour 7 and hour 8 of
                // group 3.
                case 1: {
                    final String hourLabel = builder.context.getString(R.string.hour_details_hour);
                    regrouped = new ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        final ThemeItem group = groups.get(i);
                        for (Long hourId : group.excludedIds) {
                            final long hour = hourId;
                            for (Long groupId : group.selectedIds) {
                                final long groupKey = groupId;
                                // The group key and the hour id are both looked up and
                                // dereferenced without a null check, so each must exist in
                                // groupInfos and lectureHours.
                                final LectureGroupsManager.GroupInfo lectureGroup = builder.hourData.groupInfos.get(groupKey);
                                // The title is the department name styled together with "group
                                // name, hour name. hour label".
                                final CharSequence title = HourDetailsOverviewBuilder.styledTitle(lectureGroup.departmentName,
                                        String.format("%s, %s. %s", lectureGroup.groupName,
                                                builder.hourData.lectureHours.get(hour).name, hourLabel),
                                        builder.context);
                                final ThemeItem item = new ThemeItem(text, title, editable);
                                item.addSelectedId(groupKey);
                                item.addExcludedId(hour);
                                regrouped.add(item);
                            }
                        }
                    }
                    break;
                }
                case 2:
                    regrouped = builder.groupByStudent(groups, text, editable);
                    break;
                case 3:
                    regrouped = builder.groupByHour(groups, text, editable);
                    break;
                default:
                    // A mode outside 0 to 3 throws before the store has been changed.
                    throw new IllegalArgumentException("invalid grouping type");
            }
        }

        store.groups = regrouped;
        // rebuildGroups runs once the new groups are in place. The store is then marked dirty so
        // the next loadDetails posts the overview.
        store.rebuildGroups();
        store.dirty = true;
        store.notifyChanged();

        SubscriptionUtils.unsubscribeQuietly(loadSubscription);
        loadSubscription = updateItemsAsync(items, buildItems())
                .subscribe(update -> {
                    view.updateItems(update.items);
                    view.applyDiff(update.diffResult);
                });
    }

    @Override
    public final void setThemeText(int mode, CharSequence title) {
        final SchoolHourStore dataSource = DetailsOverviewPresenter2.this.dataSource;
        // mode serves as the key into groupedStudents. A missing key yields null, which the
        // emptiness check covers.
        final List<com.valsatix.data.api.model.lesson.ThemeItem> themes = dataSource.groupedStudents.get(mode, null);
        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(themes)) {
            for (com.valsatix.data.api.model.lesson.ThemeItem theme : themes) {
                theme.title = title.toString();
            }
        }

        dataSource.dirty = true;
        dataSource.notifyChanged();

        // Only the first group whose key equals mode takes the new text. No list rebuild is
        // started here.
        for (ThemeItem group : DetailsOverviewPresenter2.this.dataSource.groups) {
            if (group.key == mode) {
                group.text = title.toString();
                break;
            }
        }
    }

    private rx.Single<ItemsUpdate> updateItemsAsync(final List<ListItem> oldItems, final List<ListItem> newItems) {
        // Only the diff runs on the io scheduler; the caller has already built the new list before
        // this call. doOnSuccess stores the list on the main thread before any subscriber sees the
        // update, so the next call diffs against it.
        return rx.Single.fromCallable(() -> computeDiff(oldItems, newItems))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(this::storeItems);
    }

    private static ItemsUpdate computeDiff(List oldItems, List newItems) throws Exception {
        // Both lists are captured when the update is created, so a result always describes the
        // change between exactly these two lists.
        android.support.v7.util.DiffUtil.DiffResult diffResult = android.support.v7.util.DiffUtil.calculateDiff(new DetailsOverviewDiffCallback(oldItems, newItems));
        return new ItemsUpdate(diffResult, newItems);
    }

    private void storeItems(ItemsUpdate update) {
        items = update.items;
    }

    @Override
    public final void loadDetails() {
        router.showProgress();

        // Selected groups are always posted. The overview is posted after them only when an edit
        // has marked the store dirty.
        rx.Completable selectBuffer = scheduleSource.postSelectedGroups();
        if (dataSource.dirty) {
            selectBuffer = selectBuffer.andThen(dataSource.postOverview());
        }

        // clearLecture runs once the posts complete and before the zipped reload is subscribed.
        // The Pair holds the lecture sheet first and the overview second, the order loadStudents
        // casts them in. loadStudents runs on the main thread before reloadItems diffs the new
        // list.
        final rx.Single single = selectBuffer.doOnCompleted(scheduleSource::clearLecture).andThen(rx.Single.zip(scheduleSource.loadLecture(),
                apiService.getLectureOverview(selectedId), android.support.v4.util.Pair::new))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(this::loadStudents)
                .flatMap((rx.functions.Func1) ((rx.functions.Func1<android.support.v4.util.Pair, rx.Single>) this::reloadItems))
                .lift(DetailsOverviewOperators.OPERATOR);

        final rx.Subscriber<ItemsUpdate> subscriber = new rx.Subscriber<ItemsUpdate>() {
            @Override
            public final void onNext(ItemsUpdate update) {
                // Progress is hidden on both success and error. onCompleted has nothing to do.
                router.hideProgress();
                view.updateItems(update.items);
                view.applyDiff(update.diffResult);
            }

            @Override
            public final void onError(Throwable e) {
                router.hideProgress();
                router.showError(errorMapper.getErrorMessage(e));
            }

            @Override
            public final void onCompleted() { }
        };
        single.subscribe(subscriber);
    }

    private void loadStudents(android.support.v4.util.Pair data) {
        LectureSheet sheet = (LectureSheet) data.first;
        LectureDetail detail = (LectureDetail) data.second;

        // Sections are editable only while the lecture is not finalized. Both caches are rebuilt
        // from the sheet's students.
        lessonGroups = dataLoader.buildStudentGroups(sheet.students, !scheduleSource.finalized);
        absenceGroups = dataLoader.buildAbsenceItems(sheet.students);

        // Late entries and absences are rebuilt from the overview's student absences. The groups
        // selected in scheduleSource are then applied to the store.
        HourDetailsOverviewBuilder.AbsenceSubmission submission = dataLoader.buildAbsenceSubmission(detail.studentAbsences);
        dataSource.replaceFieldEntries(submission.belated);
        dataSource.replaceAbsences(submission.absences);
        dataSource.applySelection(scheduleSource.getSelectedGroupIds(), scheduleSource.finalized);
    }

    private rx.Single reloadItems(android.support.v4.util.Pair data) {
        // The pair is not used here, because loadStudents already consumed it in doOnSuccess.
        return updateItemsAsync(items, buildItems());
    }

    @Override
    public final void openGroupSettings() {
        router.dismiss();
    }

    @Override
    public final void editLate(SchoolHourItem clickedItem) {
        // The dialog's time range runs from the first absence entry's start to the last entry's
        // end.
        view.showAbsenceDialog(clickedItem,
                dataSource.firstAbsence().start,
                dataSource.lastAbsence().end);
    }

    @Override
    public final void submitLate(long lessonId, long groupId, org.threeten.bp.LocalTime arrival, String gradeText) {
        updateLate(lessonId, groupId, arrival, gradeText);
    }

    private void updateLate(final long lessonId, final long groupId, org.threeten.bp.LocalTime arrival, String gradeText) {
        // Nothing happens when no section holds a record with these ids.
        final com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem item =
                (com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem) findRecord(lessonId, groupId);
        if (item != null) {
            // State 5 marks a late arrival with grade text and 4 one without. clearAttendance clears
            // both through field entries.
            item.hourNumber = StringUtils.isEmpty(gradeText) ? 4 : 5;
            item.time = arrival;
            item.topic = gradeText;
            // The note, theme-only flag and selected students are cleared, so the record carries
            // only late data.
            item.note = null;
            item.absent = false;
            item.selectedIds = null;

            // Field entries are added and the absence removed right away, independent of when
            // the diff is delivered.
            for (AbsenceItem absentStudent : dataSource.absences) {
                // One BelatedEntry is added for each entry in the store's absences, each tied to
                // this record's lessonId.
                dataSource.addFieldEntry(new BelatedEntry(item.lessonId, absentStudent.itemId, gradeText, arrival));
            }

            dataSource.removeAbsence(item.lessonId);

            SubscriptionUtils.unsubscribeQuietly(loadSubscription);
            loadSubscription = updateItemsAsync(items, buildItems())
                    .subscribe(update -> {
                        view.updateItems(update.items);
                        view.applyDiff(update.diffResult);
                    });
        }
    }

    @Override
    public final void markLate(SchoolHourItem item) {
        final org.threeten.bp.LocalTime now = org.threeten.bp.LocalTime.now((org.threeten.bp.ZoneId) org.threeten.bp.ZoneOffset.UTC);
        final org.threeten.bp.LocalTime start = dataSource.firstAbsence().start;
        final org.threeten.bp.LocalTime end = dataSource.lastAbsence().end;

        // Both bounds are inclusive. Example: with a range of 08:00 to 08:45, a time of 08:10 or
        // exactly 08:45 marks the record late at once with no grade text (state 4), while 09:00
        // opens the dialog instead.
        final boolean betweenLessonTime = now.compareTo(start) >= 0 && now.compareTo(end) <= 0;

        if (betweenLessonTime) {
            // The arrival time is read again here, in UTC like the check above.
            updateLate(item.lessonId, item.groupId, org.threeten.bp.LocalTime.now((org.threeten.bp.ZoneId) org.threeten.bp.ZoneOffset.UTC), null);
        } else {
            view.showAbsenceDialog(item, dataSource.firstAbsence().start, dataSource.lastAbsence().end);
        }
    }

    @Override
    public final void editAbsence(SchoolHourItem clickedItem) {
        // The absence sheet offers the store's absence entries to choose from.
        view.showAbsences(clickedItem, dataSource.absences);
    }

    @Override
    public final void saveAbsence(long lessonId, long groupId, String study, Set<Long> absentStudentIds, boolean themeOnly) {
        updateTheme(lessonId, groupId, study, absentStudentIds, themeOnly);
    }

    private void updateTheme(final long lessonId, final long groupId, final String study, final Set<Long> absentStudentIds, final boolean themeOnly) {
        final SchoolHourItem item = (SchoolHourItem) findRecord(lessonId, groupId);
        if (item != null) {
            // A record counts as absent when at least one student is selected or themeOnly is set.
            // Its absences are replaced by the selected ones, so hours left out are dropped.
            boolean update = absentStudentIds.size() > 0 || themeOnly;

            dataSource.removeAbsence(item.lessonId);
            if (update) {
                for (long selectedId : absentStudentIds) {
                    dataSource.addAbsence(item.lessonId, selectedId, study, themeOnly);
                }
            }

            // State 2 marks an absence. With an empty selection and themeOnly false, the record
            // returns to state 0 and no absence is stored.
            item.hourNumber = update ? 2 : 0;
            item.note = study;
            item.selectedIds = absentStudentIds;
            item.absent = themeOnly;
            // Late fields are cleared so the record carries only absence data.
            item.topic = null;
            item.time = null;

            // Records that have no absence row keyed by their lessonId skip the checkbox sync.
            SelectableItem group = absenceGroups.get(item.lessonId);
            if (group != null) {
                group.setChecked(update);
                syncMasterCheckbox();
            }

            SubscriptionUtils.unsubscribeQuietly(loadSubscription);
            loadSubscription = updateItemsAsync(items, buildItems())
                    .subscribe(update1 -> {
                        view.updateItems(update1.items);
                        view.applyDiff(update1.diffResult);
                    });
        }
    }

    @Override
    public final void markAbsent(long lessonId, long groupId) {
        // Selects every student id in the store's absences. When there are none, updateTheme puts
        // the record back to state 0.
        final Set<Long> allStudents = new HashSet<>();
        for (AbsenceItem absentStudent : dataSource.absences) {
            allStudents.add(absentStudent.itemId);
        }

        updateTheme(lessonId, groupId, null, allStudents, false);
    }

    @Override
    public final void setSectionExpanded(long lessonId, boolean present) {
        // A section must exist for lessonId. The header's checked flag decides whether buildItems
        // emits the section's rows under its header.
        lessonGroups.get(lessonId, null).header.checked = present;

        SubscriptionUtils.unsubscribeQuietly(loadSubscription);
        loadSubscription = updateItemsAsync(items, buildItems())
                .subscribe(update -> {
                    view.updateItems(update.items);
                    view.applyDiff(update.diffResult);
                });
    }

    @Override
    public final void setAllAbsent(boolean loading) {
        // The loop starts at index 1 because valueAt(0) is the master row, which is set separately
        // below. The parameter is the checked state applied to every row.
        for (int i = 1; i < absenceGroups.size(); i++) {
            SelectableItem student = absenceGroups.valueAt(i);
            // Each update that clearAttendance starts is cancelled by the next one, so only the
            // last rebuild started here reaches the view.
            updateAbsence(student.getId(), student.getSecondaryId(), loading);
            student.setChecked(loading);
        }

        absenceGroups.valueAt(0).setChecked(loading);

        SubscriptionUtils.unsubscribeQuietly(loadSubscription);
        loadSubscription = updateItemsAsync(items, buildItems())
                .subscribe(update -> {
                    view.updateItems(update.items);
                    view.applyDiff(update.diffResult);
                });
    }

    @Override
    public final void setAbsent(long lessonId, long groupId, boolean isChecked) {
        // An absence row must exist for lessonId. A call that would not change its state returns
        // early.
        final SelectableItem student = absenceGroups.get(lessonId);
        if (student.isChecked() == isChecked) {
            return;
        }

        final SchoolHourItem item = (SchoolHourItem) findRecord(lessonId, groupId);
        // The row is checked even when no record is found, but the store and the list change only
        // when a record is found.
        student.setChecked(isChecked);

        if (item != null) {
            updateAbsence(lessonId, groupId, isChecked);
            syncMasterCheckbox();

            SubscriptionUtils.unsubscribeQuietly(loadSubscription);
            loadSubscription = updateItemsAsync(items, buildItems())
                    .subscribe(update -> {
                        view.updateItems(update.items);
                        view.applyDiff(update.diffResult);
                    });
        }
    }

    @Override
    public final void clearAttendance(long lessonId, long groupId) {
        // The record must exist, since its state is read without a null check.
        final com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem item =
                (com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem) findRecord(lessonId, groupId);

        // States 1 to 3 are absence kinds: the matching absence row is unchecked, the master row
        // is resynced and the store's absence is removed. States 4 and 5 are late arrivals, and
        // only their field entries are removed.
        if (item.hourNumber == 1 || item.hourNumber == 2 || item.hourNumber == 3) {
            final SelectableItem student = absenceGroups.get(lessonId, null);
            if (student != null) {
                absenceGroups.get(lessonId).setChecked(false);
                syncMasterCheckbox();
            }

            dataSource.removeAbsence(item.lessonId);
        } else if (item.hourNumber == 4 || item.hourNumber == 5) {
            dataSource.removeFieldEntries(item.lessonId);
        }

        // Every state-specific field is reset, which leaves the record at state 0.
        item.hourNumber = 0;
        item.topic = null;
        item.note = null;
        item.time = null;
        item.selectedIds = null;
        item.absent = false;

        SubscriptionUtils.unsubscribeQuietly(loadSubscription);
        loadSubscription = updateItemsAsync(items, buildItems())
                .subscribe(update -> {
                    view.updateItems(update.items);
                    view.applyDiff(update.diffResult);
                });
    }

    @Override
    public final void reloadWithLoading() {
        reload(true);
    }

    @Override
    public final void showChangesDisabled() {
        router.showChangesDisabled();
    }

    private List<ListItem> buildItems() {
        // A fresh list is built on each call. Its order is: header rows; the theme title and
        // groups when any exist; the absences caption; today's absence rows between a bold header
        // and a divider when any exist; the sections; and a footer last.
        List<ListItem> items = new ArrayList<>();

        // Copies are added instead of the cached rows, so the list held by the view remains a
        // separate snapshot for the next diff to compare against.
        cloneItems(headerItems, items);

        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dataSource.groups)) {
            items.add((ListItem) headerTemplate.clone());
            cloneItems(dataSource.groups, items);
        }

        items.add(new StringItem(context.getString(R.string.hour_details_absences)));

        if (countOf(absenceGroups) > 0) {
            items.add(new BoldHeaderItem(context.getString(R.string.hour_details_todays_absences)));
            addClonedItems(absenceGroups, items);
            items.add(new DividerItem());
        }

        boolean hasItems = false;
        // Sections are walked in ascending key order. A section whose expanded flag is false is
        // left out entirely; otherwise its header is always added and its rows only when
        // header.checked is set. Example: A (expanded, checked), B (not expanded) and C (expanded,
        // unchecked) give A's header, A's rows, a divider and C's header.
        for (int i = 0; i < lessonGroups.size(); i++) {
            final Section section = lessonGroups.get(lessonGroups.keyAt(i));
            if (!section.expanded) {
                continue;
            }

            if (hasItems) {
                items.add(new DividerItem());
            }

            items.add(section.header.copy());
            if (section.header.checked) {
                cloneItems(section.items, items);
            }

            hasItems = true;
        }

        items.add(new FooterItem());
        return items;
    }

    /**
     * Unchecking goes through clearAttendance, which already schedules a rebuild. Checking keeps an
     * existing selection. Otherwise every absent student is selected.
     */
    private void updateAbsence(long lessonId, long groupId, boolean isChecked) {
        final SchoolHourItem item = (SchoolHourItem) findRecord(lessonId, groupId);
        if (item == null) {
            return;
        }

        // Unchecking ends here with the record's selection and note cleared, so the state-2
        // assignment below is never reached.
        if (!isChecked) {
            clearAttendance(item.lessonId, item.groupId);

            dataSource.removeAbsence(lessonId);
            item.clearSelectionAndNote();
            return;
        } else if (item.hasSelectedIds()) {
            return;
        } else if (!dataSource.hasAbsences(lessonId)) {
            for (AbsenceItem absentStudent : dataSource.absences) {
                dataSource.addAbsence(lessonId, absentStudent.itemId, null, item.absent);
            }

            item.clearDetails();
            dataSource.removeFieldEntries(lessonId);
        }

        // The selection is set to every absence entry id, even when absences were already stored,
        // and state 2 marks the record absent.
        final Set<Long> studentIds = new HashSet<>(dataSource.absences.size());
        for (AbsenceItem absentStudent : dataSource.absences) {
            studentIds.add(absentStudent.itemId);
        }

        item.selectedIds = studentIds;
        item.hourNumber = 2;
    }

    private ListItem findRecord(long id, long groupId) {
        // Returns null when no section has the key groupId; otherwise returns whatever findById
        // gives for id within that section.
        final Section group = lessonGroups.get(groupId);
        if (group != null) {
            return group.findById(id);
        }

        return null;
    }

    private static int countOf(LongSparseArray groups) {
        // A null cache counts as size 0, so buildItems then adds no absence block.
        return groups != null ? groups.size() : 0;
    }

    private void syncMasterCheckbox() {
        // The master row at index 0 becomes checked only when every row is checked, not counting
        // rows of type 3. It is written only when its state would change.
        boolean allChecked = true;

        for (int i = 0; i < absenceGroups.size(); i++) {
            final SelectableItem item = absenceGroups.valueAt(i);
            if (item.getType() == 3) {
                continue;
            }

            if (!item.isChecked()) {
                allChecked = false;
                break;
            }
        }

        if (allChecked != absenceGroups.valueAt(0).isChecked()) {
            absenceGroups.valueAt(0).setChecked(allChecked);
        }
    }

    private static void cloneItems(List<? extends ListItem> source, List<ListItem> target) {
        // source must not be null. Each element is cloned into target in order.
        for (ListItem item : source) {
            target.add((ListItem) item.clone());
        }
    }

    private static void addClonedItems(LongSparseArray<? extends ListItem> source, List<ListItem> target) {
        for (int i = 0; i < source.size(); i++) {
            target.add((ListItem) source.valueAt(i).clone());
        }
    }

    /**
     * Pairs a DiffUtil result with the new list it was computed for, so the view receives matching
     * items and diff together.
     */
    final static class ItemsUpdate {
        final android.support.v7.util.DiffUtil.DiffResult diffResult;
        final List<ListItem> items;

        ItemsUpdate(android.support.v7.util.DiffUtil.DiffResult diffResult, List<ListItem> items) {
            this.diffResult = diffResult;
            this.items = items;
        }
    }
}
