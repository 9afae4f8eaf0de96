/*
 * Holds the edits made to one school hour: absences and belated entries per user, and theme items
 * per group. postOverview() sends all of them as one LessonRecord. Each mutator sets dirty and
 * calls notifyChanged(), which pushes into a subject debounced for five seconds before
 * syncChanges() posts, so a burst of edits causes one upload. A successful post clears dirty and a
 * failed one leaves it set. applySelection() rebuilds the theme items for the current mode, and
 * rebuildGroups() flattens them into groupedStudents, which collectGroups() and the presenter's
 * finalize check both read.
 */
package com.valsatix.ui.calendar.schoolhourdetails.data;

import android.support.v4.util.SparseArrayCompat;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.lesson.AbsenceEntry;
import com.valsatix.data.api.model.lesson.BelatedEntry;
import com.valsatix.data.api.model.lesson.LessonRecord;
import com.valsatix.data.api.model.lesson.ThemeItem;
import com.valsatix.data.api.service.LectureService;
import com.valsatix.faculty.R;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public final class SchoolHourStore {
    private final LectureService api;
    /**
     * Both maps are keyed by user id. Absence lists hold at most one entry per hourId once
     * replaceOrAppend has run, and field lists at most one per hour and user pair.
     */
    private final LongSparseArray<List<AbsenceEntry>> absencesByUser = new LongSparseArray<>();
    private final LongSparseArray<List<BelatedEntry>> fieldsByUser = new LongSparseArray<>();

    public List<AbsenceItem> absences;
    public List<com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem> groups;
    /**
     * Selects which branch applySelection() takes: 0 and 3 share a branch, 1 and 2 each rebuild
     * groups differently, and any other value only triggers the rebuild.
     */
    public int mode;
    public final HourDetailsOverviewBuilder overviewRoutes;
    private final rx.subjects.PublishSubject<Boolean> changes = rx.subjects.PublishSubject.create();

    public SparseArrayCompat<List<com.valsatix.data.api.model.lesson.ThemeItem>> groupedStudents = new SparseArrayCompat<>();

    /**
     * This field is public so the presenter's destroy() can stop the autosave stream.
     */
    public Subscription subscription;
    public boolean dirty = false;
    public long lectureId = -1;

    public SchoolHourStore(LectureService api, HourDetailsOverviewBuilder overviewRoutes, SchedulerTransformers schedulerTransformers) {
        this.api = api;
        this.overviewRoutes = overviewRoutes;

        // Edits notified at 0 s, 2 s and 4 s produce one sync at about 9 s, because each new event
        // restarts the five-second wait.
        Observable<Boolean> observable = changes.debounce(5000, TimeUnit.MILLISECONDS)
                .flatMap(ignored -> syncChanges(ignored))
                .compose(schedulerTransformers.observableTransformer);

        subscription = observable.subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean result) {
                // A true result, meaning the post succeeded, clears dirty. A false result, from an
                // error turned into false by onErrorReturn, marks the store dirty again.
                dirty = !result;
            }
        });
    }

    private Observable<Boolean> syncChanges(Boolean aVoid) {
        return postOverview()
                .toObservable()
                .map(ignore -> true)
                .onErrorReturn(e -> false);
    }

    public rx.Completable postOverview() {
        // lectureId starts at -1, so it must be assigned before the first post.
        if (lectureId < 0) {
            throw new IllegalArgumentException("Lecture id not set");
        }

        // dirty is cleared only when the request completes, so edits that fail to send stay
        // pending for the next notification.
        return api.api.postLectureOverview(lectureId, new LessonRecord(collectAbsences(), collectFieldEntries(), collectGroups()))
                .doOnCompleted(() -> dirty = false);
    }

    public void notifyChanged() {
        // Emits only while dirty is set. The mutators set it first, so each edit reaches the
        // debounced stream.
        if (dirty)
            changes.onNext(true);
    }

    public void setAbsences(List<AbsenceItem> absences) {
        // The caller's list is sorted in place by start time. firstAbsence() and lastAbsence()
        // depend on this order, and both throw on an empty list.
        Collections.sort(absences, (o1, o2) -> o1.start.compareTo(o2.start));
        this.absences = absences;
    }

    public AbsenceItem firstAbsence() {
        return absences.get(0);
    }

    public AbsenceItem lastAbsence() {
        return absences.get(absences.size() - 1);
    }

    public void addAbsence(long userId, long hourId, String comment, boolean preselected) {
        List<AbsenceEntry> absences = this.absencesByUser.get(userId, null);
        AbsenceEntry absence = new AbsenceEntry(userId, hourId, comment, preselected);

        // The first entry for a user starts a new list; later entries go through replaceOrAppend.
        if (absences == null) {
            absences = new ArrayList<>();
            absences.add(absence);
            this.absencesByUser.append(userId, absences);
        } else {
            replaceOrAppend(absence, absences);
        }

        dirty = true;
        notifyChanged();
    }

    public void replaceAbsences(List<AbsenceEntry> entries) {
        // Unlike the add and remove methods, this neither sets dirty nor notifies, so loading
        // server data does not start an upload.
        this.absencesByUser.clear();

        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(entries)) {
            return;
        }

        for (AbsenceEntry entry : entries) {
            List<AbsenceEntry> values = this.absencesByUser.get(entry.userId, null);

            if (values == null) {
                values = new ArrayList<>();
                values.add(entry);
                this.absencesByUser.append(entry.userId, values);
            } else {
                replaceOrAppend(entry, values);
            }
        }
    }

    /**
     * Every entry whose hourId matches is overwritten, and the new one is appended only if none
     * matched. For example, with [h1, h2], a new h2 gives [h1, new h2], while a new h3 gives [h1,
     * h2, h3].
     */
    private static void replaceOrAppend(AbsenceEntry absence, List<AbsenceEntry> entries) {
        boolean replaced = false;

        for (int i = 0; i < entries.size(); i++) {
            AbsenceEntry currentEntry = entries.get(i);

            if (currentEntry.hourId == absence.hourId) {
                entries.set(i, absence);
                replaced = true;
            }
        }

        if (!replaced) {
            entries.add(absence);
        }
    }

    public void removeAbsence(long userId) {
        this.absencesByUser.remove(userId);
        this.dirty = true;
        this.notifyChanged();
    }

    public boolean hasAbsences(long userId) {
        // Returns false both when the user has no list and when the user's list is empty.
        return !com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(absencesByUser.get(userId, null));
    }

    public void addFieldEntry(BelatedEntry entry) {
        List<BelatedEntry> entries = fieldsByUser.get(entry.userId);
        boolean replaced = false;

        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                BelatedEntry currentEntry = entries.get(i);

                // Matches on both hour and user. The first match is replaced, and the loop then
                // stops.
                if (currentEntry.hourId == entry.hourId && currentEntry.userId == entry.userId) {
                    entries.set(i, entry);
                    replaced = true;
                    break;
                }
            }

            if (!replaced) {
                entries.add(entry);
            }
        } else {
            entries = new ArrayList<>();
            entries.add(entry);
            fieldsByUser.append(entry.userId, entries);
        }

        this.dirty = true;
        this.notifyChanged();
    }

    public void removeFieldEntries(long userId) {
        this.fieldsByUser.remove(userId);
        this.dirty = true;
        this.notifyChanged();
    }

    /**
     * addFieldEntry() sets dirty and notifies for each entry, so a replacement with one or more
     * entries does schedule an autosave, unlike replaceAbsences().
     */
    public void replaceFieldEntries(List<BelatedEntry> entries) {
        this.fieldsByUser.clear();

        for (BelatedEntry entry : entries) {
            addFieldEntry(entry);
        }
    }

    /**
     * Each UI item becomes one data ThemeItem for every pair of an excluded id and a selected id,
     * all carrying the item's text. For example, 2 selected ids and 3 excluded ids give 6 entries.
     * An item with either list empty gives an empty list, which the presenter counts as a missing
     * theme.
     */
    public void rebuildGroups() {
        List<com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem> src = this.groups;
        SparseArrayCompat<List<com.valsatix.data.api.model.lesson.ThemeItem>> groups = new SparseArrayCompat<>();

        if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(src)) {
            for (com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem item : src) {
                List<com.valsatix.data.api.model.lesson.ThemeItem> dataItems = new ArrayList<>();

                for (long studentId : item.selectedIds) {
                    for (Long classId : item.excludedIds) {
                        dataItems.add(new com.valsatix.data.api.model.lesson.ThemeItem(classId, studentId, item.text));
                    }
                }

                groups.append(item.key, dataItems);
            }
        }

        this.groupedStudents = groups;
    }

    /**
     * Flattens the per-user lists in map order into one new list for the LessonRecord. The two
     * collectors below do the same for field entries and groups.
     */
    private List<AbsenceEntry> collectAbsences() {
        List<AbsenceEntry> absences = new ArrayList<>();

        for (int i = 0; i < absencesByUser.size(); i++) {
            List<AbsenceEntry> absenceEntries = absencesByUser.valueAt(i);
            absences.addAll(absenceEntries);
        }

        return absences;
    }

    private List<BelatedEntry> collectFieldEntries() {
        List<BelatedEntry> entries = new ArrayList<>();

        for (int i = 0; i < fieldsByUser.size(); i++) {
            List<BelatedEntry> fieldEntries = fieldsByUser.valueAt(i);
            entries.addAll(fieldEntries);
        }

        return entries;
    }

    private List<com.valsatix.data.api.model.lesson.ThemeItem> collectGroups() {
        List<com.valsatix.data.api.model.lesson.ThemeItem> groups = new ArrayList<>();

        for (int i = 0; i < groupedStudents.size(); i++) {
            List<com.valsatix.data.api.model.lesson.ThemeItem> groupItems = groupedStudents.valueAt(i);
            groups.addAll(groupItems);
        }

        return groups;
    }

    /**
     * After any mode, groups are rebuilt, dirty is set and an autosave is queued.
     */
    public void applySelection(List<Long> selectedIds, boolean isEditMode) {
        switch (mode) {
            case 0:
            case 3:
                List<com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem> srcGrouped = this.groups;

                for (com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem item : srcGrouped) {
                    item.selectedIds.clear();
                    item.selectedIds.addAll(selectedIds);
                }
                break;
            case 1: {
                // The theme text is read from the first item before the list is cleared, so groups
                // must not be empty here.
                String absenceTheme = groups.get(0).text;

                this.groups.clear();
                List<com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem> destGroups = this.groups;
                HourDetailsOverviewBuilder builder = this.overviewRoutes;
                List<AbsenceItem> hours = this.absences;
                boolean editable = !isEditMode;
                // Builds one item per selected group and absence hour. For example, 2 groups with
                // 3 hours give 6 items, each carrying one group id as selected and one hour id as
                // excluded, so rebuildGroups() turns each of them into exactly one data item.
                List<com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem> items = new ArrayList<>(selectedIds.size() * hours.size());

                // one item per selected group and school hour
                for (Long selectedId : selectedIds) {
                    long groupId = selectedId;
                    for (AbsenceItem hour : hours) {
                        // groupInfos must contain every selected id; otherwise group is null and
                        // reading its fields fails.
                        LectureGroupsManager.GroupInfo group = builder.hourData.groupInfos.get(groupId);
                        String hourText = builder.context.getString(R.string.hour_details_hour);
                        CharSequence title = HourDetailsOverviewBuilder.styledTitle(group.departmentName,
                                String.format("%s, %s. %s", group.groupName, hour.name, hourText), builder.context);
                        com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem item = new com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem(absenceTheme, title, editable);
                        item.addSelectedId(groupId);
                        item.addExcludedId(hour.itemId);
                        items.add(item);
                    }
                }

                destGroups.addAll(items);
                break;
            }
            case 2: {
                String groupTheme = groups.get(0).text;

                this.groups.clear();
                // The items are built by the overview builder from the selected ids, the sorted
                // absences, and the theme kept from the first item.
                this.groups.addAll(this.overviewRoutes.buildAbsenceThemeItems(selectedIds, this.absences, groupTheme, !isEditMode));
                break;
            }
            default:
                break;
        }

        rebuildGroups();
        dirty = true;
        notifyChanged();
    }
}
