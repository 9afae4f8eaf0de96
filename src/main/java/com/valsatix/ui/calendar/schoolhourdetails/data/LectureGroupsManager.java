/*
 * Loads a lecture sheet once, caches it, and rebuilds lookup tables keyed by id from it:
 * departments, groups, group names, hours and selectable groups. loadLecture returns the cached
 * sheet, or fetches it by lectureId and has applyLecture fill the tables before subscribers see
 * the result. The selectable groups then feed getSelectedGroupIds, getGroups and
 * postSelectedGroups. Each SelectionListener receives the selected count when it registers.
 * lectureId must be set before loading or posting, and the tables stay null until the first fetch
 * succeeds.
 */
package com.valsatix.ui.calendar.schoolhourdetails.data;

import android.util.LongSparseArray;

import com.valsatix.data.api.model.lesson.GroupSelection;
import com.valsatix.data.api.model.response.absence2.TimeSlot;
import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonGroup;
import com.valsatix.data.api.service.LectureService;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.HourDetailsOverviewBuilder;
import com.valsatix.util.SafeOptional;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

/**
 * dataloader for lecture and departments
 */

public final class LectureGroupsManager {

    public LongSparseArray<GroupInfo> groupInfos;
    public LongSparseArray<LessonGroup> groupsById;
    public LongSparseArray<Department> departments;
    /**
     * Read by loadLecture and postSelectedGroups and has no setter, so callers assign it before
     * either runs.
     */
    public long lectureId;
    public boolean finalized;
    /**
     * Must be filled by applyLecture before getSelectedGroupIds or getGroups runs, since both
     * iterate it directly.
     */
    public LongSparseArray<SelectedGroup> selectedGroups;
    private final LectureService service;
    public LongSparseArray<TimeSlot> lectureHours;
    private LectureSheet lecture = null;
    /**
     * Number of groups marked selected at the last applyLecture, handed to each listener as it
     * registers.
     */
    public int selectedCount = 0;
    /**
     * Sent along with the group ids by postSelectedGroups.
     */
    public boolean rememberSelection = false;
    public List<SelectionListener> listeners = new ArrayList<>();

    public LectureGroupsManager(LectureService service) {
        this.service = service;
    }


    private SafeOptional buildLectureResult() throws Exception {
        return SafeOptional.of(lecture);
    }


    /**
     * fromCallable reads the cache when the Single is subscribed, not when loadLecture is called,
     * so a clearLecture in between still forces a fetch.
     */
    public Single<LectureSheet> loadLecture() {
        return Single.fromCallable(this::buildLectureResult)
                .flatMap(this::loadIfMissing);
    }

    private Single loadIfMissing(SafeOptional cachedValue) {
        // a cached lecture is returned without a network call
        if (cachedValue.value != null) {
            return Single.just(lecture);
        }
        // doOnSuccess runs applyLecture before the sheet reaches subscribers, so the cache and
        // tables are ready when they receive it. A failed fetch leaves both unchanged.
        return service.api.getLecture(lectureId)
                .doOnSuccess(this::applyLecture);
    }

    /**
     * Each call replaces every table rather than merging, so groups from an earlier sheet do not
     * linger.
     */
    private void applyLecture(LectureSheet lecture) {
        this.lecture = lecture;
        // When keys arrive out of order, LongSparseArray.append falls back to a sorted put, so ids
        // 9 then 4 still end up ordered 4, 9. A repeated id overwrites the earlier entry.
        LongSparseArray<Department> departments = new LongSparseArray<>(lecture.departments.size());
        for (com.valsatix.data.api.model.response.absence2.Department d : lecture.departments) {
            Department department = new Department(d.id, d.name);

            for (LessonGroup group : d.groups) {
                department.groups.append(group.id, group);
            }
            departments.append(d.id, department);
        }
        this.departments = departments;
        lectureHours = buildHoursById(lecture.hours);
        groupInfos = buildGroupInfos(lecture.departments);
        // A group id listed under two departments keeps the later department's entry, here and in
        // groupInfos alike.
        groupsById = buildGroupsById(lecture.departments);
        finalized = lecture.lectureFinalized;
        selectedGroups = HourDetailsOverviewBuilder.mapSelectableGroups(lecture.departments);
        // The group checkboxes count from here, so the last chosen group stays locked.
        selectedCount = getSelectedGroupIds().size();
    }

    /**
     * Calls the listener once right away with the current count, so a dialog can set its confirm
     * button the moment it registers.
     */
    public final void addListener(SelectionListener listener) {
        listeners.add(listener);
        listener.onSelectedCountChanged(selectedCount);
    }

    public final void removeListener(SelectionListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only the sheet is dropped, so the next loadLecture fetches again. The derived tables keep
     * their values until that fetch succeeds.
     */
    public final void clearLecture() {
        this.lecture = null;
    }

    public final Single<Void> submitNote(String note) {
        return service.postLecture(lectureId, note);
    }

    public interface SelectionListener {
        void onSelectedCountChanged(int count);
    }


    /**
     * Both checks throw synchronously when this method is called, not as a Completable error. For
     * example, groups 4 and 9 selected and 7 not gives ids [4, 9], sent with rememberSelection.
     */
    public final rx.Completable postSelectedGroups() {
        List<Long> groupIds = getSelectedGroupIds();
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(groupIds)) {
            throw new IllegalStateException("group ids must not be empty");
        }
        if (lectureId <= 0L) {
            throw new IllegalStateException("invalid lecture id");
        }
        return service.api.postSelectedGroups(lectureId, new GroupSelection(groupIds, rememberSelection));
    }

    private static LongSparseArray<LessonGroup> buildGroupsById(List<com.valsatix.data.api.model.response.absence2.Department> departments) {
        LongSparseArray<LessonGroup> groups = new LongSparseArray<>(departments.size());
        for (com.valsatix.data.api.model.response.absence2.Department department : departments) {
            for (LessonGroup group : department.groups) {
                groups.append(group.id, group);
            }
        }
        return groups;
    }

    private static LongSparseArray<TimeSlot> buildHoursById(List<TimeSlot> hours) {
        LongSparseArray<TimeSlot> hoursById = new LongSparseArray<>(hours.size());
        for (TimeSlot hour : hours) {
            hoursById.append(hour.id, hour);
        }
        return hoursById;
    }

    private static LongSparseArray<GroupInfo> buildGroupInfos(List<com.valsatix.data.api.model.response.absence2.Department> departments) {
        LongSparseArray<GroupInfo> groupInfos = new LongSparseArray<>();
        for (com.valsatix.data.api.model.response.absence2.Department department : departments) {
            for (LessonGroup group : department.groups) {
                groupInfos.append(group.id, new GroupInfo(group.name, department.name));
            }
        }
        return groupInfos;
    }

    /**
     * Walks selectedGroups in ascending key order, so the ids come out sorted; an empty list means
     * nothing is selected.
     */
    public final List<Long> getSelectedGroupIds() {
        List<Long> selected = new ArrayList<>();
        for (int i = 0, size = this.selectedGroups.size(); i < size; i++) {
            SelectedGroup group = this.selectedGroups.valueAt(i);
            if (group.selected) {
                selected.add(group.id);
            }
        }
        return selected;
    }

    /**
     * Every group of the lecture, selected or not, in ascending id order. applyLecture must have
     * run first.
     */
    public final List<SelectedGroup> getGroups() {
        List<SelectedGroup> groups = new ArrayList<>(this.selectedGroups.size());
        for (int i = 0, size = this.selectedGroups.size(); i < size; i++) {
            groups.add(this.selectedGroups.valueAt(i));
        }
        return groups;
    }

    /**
     * Group name paired with its department's name, stored in groupInfos under the group id.
     */
    public static final class GroupInfo {
        public String groupName;
        public String departmentName;

        public GroupInfo(String groupName, String departmentName) {
            this.groupName = groupName;
            this.departmentName = departmentName;
        }
    }

    /**
     * Department holding its groups keyed by group id, built in applyLecture.
     */
    public static final class Department {
        public final String name;
        private final long id;
        LongSparseArray<LessonGroup> groups = new LongSparseArray<>();

        public Department(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
