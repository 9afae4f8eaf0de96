/*
 * Turns a lesson's sheet and detail responses into the view data for the hour-details overview:
 * topic headers from the previous lecture, theme items laid out in one of four tab layouts, rows
 * for suggested absences, per-group student sections, hour entries and a prebuilt absence
 * submission. buildDetails must run first, because it fills absencesByStudent, which
 * buildAbsenceItems, buildAbsenceItem, buildStudentGroups and absenceStatus all read. Group,
 * department and hour lookups go through the shared LectureGroupsManager. Throughout, a ThemeItem
 * holds group ids as selected ids and hour ids as excluded ids, and groupByStudent, groupByHour
 * and mergeGroups regroup those pairs.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.lesson.AbsenceEntry;
import com.valsatix.data.api.model.lesson.BelatedEntry;
import com.valsatix.data.api.model.response.journal.LectureDetail;
import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.model.response.absence2.Department;
import com.valsatix.data.api.model.response.absence2.Note;
import com.valsatix.data.api.model.response.absence2.NamedEntity;
import com.valsatix.data.api.model.response.absence2.PlannedTheme;
import com.valsatix.data.api.model.response.absence2.Student;
import com.valsatix.data.api.model.response.absence2.StudentAbsence;
import com.valsatix.data.api.model.response.absence2.Theme;
import com.valsatix.data.api.model.response.absence2.ThemeList;
import com.valsatix.data.api.model.response.absence2.TimeSlot;
import com.valsatix.data.api.model.response.absence2.TimedNote;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonGroup;
import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.absencebottomsheet.absencemissing.model.AbsenceItem;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.popups.selectedgroups.model.SelectedGroup;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.CheckableItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.PlaceholderItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SchoolHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.Section;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SectionHeaderItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.SelectableItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.StringItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.TextItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.TitleItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.text.SpannableBuilder;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HourDetailsOverviewBuilder {

    /**
     * Student id to that student's absence record, replaced on every buildDetails call; it stays
     * null until the first call, so the absence-dependent builders must not run before it.
     */
    private LongSparseArray<StudentAbsence> absencesByStudent;

    public final Context context;
    private final DeviceInfo settings;
    public final LectureGroupsManager hourData;

    public HourDetailsOverviewBuilder(Context c, DeviceInfo settings, LectureGroupsManager hourData) {
        this.context = c;
        this.settings = settings;
        this.hourData = hourData;
    }

    /**
     * Builds everything in one pass. The absence map is filled first, because the student rows,
     * sections and status codes read it. Read-only items come out when the sheet is finalized,
     * since editable is passed as !sheet.lectureFinalized.
     */
    final DetailsContent buildDetails(LectureSheet sheet, LectureDetail detail) {
        List<StudentAbsence> finalStudentAbsences = detail.studentAbsences;
        // Sized to the number of absences. append is cheapest with ascending keys and falls back
        // to put otherwise, so a student id that appears twice keeps its last record.
        var absencesByStudentId = new LongSparseArray<StudentAbsence>(finalStudentAbsences.size());
        for (StudentAbsence absence : finalStudentAbsences) {
            absencesByStudentId.append(absence.studentId, absence);
        }
        this.absencesByStudent = absencesByStudentId;

        // Flattens the groups of all departments into one list, in department order, for the theme
        // consistency checks.
        List<LessonGroup> groups = new ArrayList<>();
        for (Department d : sheet.departments) {
            groups.addAll(d.groups);
        }

        List<ListItem> listItems = buildThemeItems(detail.previousLecture, context);
        var groupListing = buildGroupItems(
                detail.themes,
                groups,
                hourData.lectureHours,
                sheet.hours,
                hourData.groupInfos,
                context,
                !sheet.lectureFinalized
        );

        // The theme count picks the plural form of the section title. For example, the no-themes
        // path always yields exactly one item, so the singular form is used.
        int groupCount = CollectionHelper.isEmpty(groupListing.groups) ? 0 : groupListing.groups.size();
        TitleItem themeTitle = new TitleItem(
                context.getResources().getQuantityString(R.plurals.hour_details_theme, groupCount),
                !sheet.lectureFinalized);
        var studentItems = buildAbsenceItems(sheet.students);
        LongSparseArray<Section> students = buildStudentGroups(sheet.students, !sheet.lectureFinalized);

        AbsenceSubmission submission = buildAbsenceSubmission(detail.studentAbsences);
        // Null rather than an empty list when the sheet has no hours; consumers of
        // DetailsContent.absenceItems must allow for that.
        List<AbsenceItem> timeSlots = CollectionHelper.isEmpty(sheet.hours)
                ? null
                : CollectionHelper.map(sheet.hours, HourDetailsOverviewBuilder::toMissingHour);
        return new DetailsContent(listItems,
                groupListing.groups,
                studentItems,
                students,
                timeSlots,
                groupListing.selectedTab,
                themeTitle,
                submission);
    }

    /**
     * Converts absence records into request entries. Absences go to one list and late arrivals to
     * another, and a student can appear in both.
     */
    final AbsenceSubmission buildAbsenceSubmission(List<StudentAbsence> list) {
        List<AbsenceEntry> absencesEnt = new ArrayList<>();
        List<BelatedEntry> belatedEnt = new ArrayList<>();
        for (StudentAbsence absence : list) {
            long studentId = absence.studentId;
            // A preselected student with no recorded hours is marked absent for every lecture
            // hour, with a null comment. For example, two lecture hours give two entries for that
            // student.
            if (absence.absencePreselected && CollectionHelper.isEmpty(absence.absences)) {
                // Iterates the manager's lectureHours map, not the sheet's hour list, so the entry
                // count follows that map.
                for (int j = 0; j < hourData.lectureHours.size(); j++) {
                    NamedEntity hour = hourData.lectureHours.valueAt(j);
                    AbsenceEntry abs = new AbsenceEntry(studentId, hour.id, null, true);
                    absencesEnt.add(abs);
                }
            } else {
                for (Note note : absence.absences) {
                    // Recorded hours keep their comments and carry the record's preselected flag,
                    // which may be false here.
                    AbsenceEntry abs = new AbsenceEntry(studentId, note.hour.id, note.comment, absence.absencePreselected);
                    absencesEnt.add(abs);
                }
            }
            if (!CollectionHelper.isEmpty(absence.belated)) {
                for (TimedNote b : absence.belated) {
                    BelatedEntry belatedEntry = new BelatedEntry(studentId, b.hour.id, b.comment, b.time);
                    belatedEnt.add(belatedEntry);
                }
            }
        }
        return new AbsenceSubmission(absencesEnt, belatedEnt);
    }

    /**
     * Collapses all items into one item with the given title, whose selected ids are the union of
     * all group ids and whose excluded ids are the union of all hour ids.
     */
    public static List<ThemeItem> mergeGroups(List<ThemeItem> items, String title
            , boolean editable) {
        List<ThemeItem> merged = new ArrayList<>(1);
        ThemeItem item = new ThemeItem(title, editable);
        for (int i = 0; i < items.size(); i++) {
            ThemeItem group = items.get(i);
            // Selected ids are added inside the excluded-id loop, so an item with no excluded ids
            // adds none of its group ids; the others re-add theirs once per hour.
            for (Long excl : group.excludedIds) {
                item.addExcludedId(excl);
                for (Long incl : group.selectedIds) {
                    item.addSelectedId(incl);
                }
            }
        }
        merged.add(item);
        return merged;
    }

    /**
     * Builds one item per selected id, despite the method's name. Each group id collects every
     * hour id it was paired with, and the result follows ascending id order because
     * LongSparseArray keeps its keys sorted. For example, items {groups 5,7 × hour 1} and {group 5
     * × hour 2} give group 5 with hours 1 and 2, and group 7 with hour 1.
     */
    public final List<ThemeItem> groupByStudent(List<ThemeItem> items, String title
            , boolean editable) {
        LongSparseArray<ThemeItem> groups = new LongSparseArray<>();
        for (int i = 0; i < items.size(); i++) {
            ThemeItem group = items.get(i);
            for (Long excl : group.excludedIds) {
                for (Long incl : group.selectedIds) {
                    ThemeItem themeGroup = groups.get(incl, null);
                    if (themeGroup != null) {
                        themeGroup.addExcludedId(excl);
                        continue;
                    }
                    // Group info is looked up only when a group id is first seen; that id must be
                    // present in groupInfos.
                    var info = hourData.groupInfos.get(incl);
                    CharSequence string = styledTitle(info.departmentName, info.groupName, context);
                    ThemeItem newGroup = new ThemeItem(title, string, editable);
                    newGroup.addSelectedId(incl);
                    newGroup.addExcludedId(excl);
                    groups.append(incl, newGroup);
                }
            }
        }
        List<ThemeItem> result = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            result.add(groups.valueAt(i));
        }
        return result;
    }

    /**
     * Mirror of groupByStudent, keyed by hour id instead. Each hour collects all the group ids
     * paired with it, and the subtitle uses the department of the first group met for that hour.
     */
    public final List<ThemeItem> groupByHour(List<ThemeItem> items, String title
            , boolean editable) {
        LongSparseArray<ThemeItem> groups = new LongSparseArray<>();
        String hourString = context.getString(R.string.hour_details_hour);
        for (int i = 0; i < items.size(); i++) {
            ThemeItem group = items.get(i);
            for (Long excl : group.excludedIds) {
                for (Long incl : group.selectedIds) {
                    ThemeItem themeGroup = groups.get(excl, null);
                    if (themeGroup != null) {
                        themeGroup.addSelectedId(incl);
                        continue;
                    }
                    var groupInfo = hourData.groupInfos.get(incl);
                    TimeSlot hour = hourData.lectureHours.get(excl);
                    // An hour named "3" gives "3. " followed by the localized hour word.
                    String info = String.format("%s. %s", hour.name, hourString);
                    CharSequence string = styledTitle(groupInfo.departmentName, info, context);
                    ThemeItem newGroup = new ThemeItem(title, string, editable);
                    newGroup.addSelectedId(incl);
                    newGroup.addExcludedId(excl);
                    groups.append(excl, newGroup);
                }
            }
        }
        List<ThemeItem> result = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            result.add(groups.valueAt(i));
        }
        return result;
    }

    /**
     * Copies a time slot's id, name and start and end times into an absence-hour entry.
     */
    private static AbsenceItem toMissingHour(TimeSlot slot) {
        return new AbsenceItem(slot.id,
                slot.name,
                slot.time.from,
                slot.time.to);
    }

    /**
     * Chooses the theme layout and its tab index. With no themes it returns one untitled item
     * covering all groups and all sheet hours (tab 0). Otherwise tab 0 is one shared item, tab 1
     * one item per theme, tab 2 per group and tab 3 per hour.
     */
    private GroupListing buildGroupItems(List<PlannedTheme> themes, List<LessonGroup> groups,
                                         LongSparseArray<TimeSlot> lectureHours,
                                         List<TimeSlot> timeSlots,
                                         LongSparseArray<LectureGroupsManager.GroupInfo> groupInfos,
                                         Context build,
                                         boolean editable) {
        if (CollectionHelper.isEmpty(themes)) {
            var itemList = new ArrayList<ThemeItem>();
            ThemeItem ub = new ThemeItem("", editable);
            for (LessonGroup group : groups) {
                ub.addSelectedId(group.id);
            }
            for (NamedEntity slot : timeSlots) {
                ub.addExcludedId(slot.id);
            }
            itemList.add(ub);
            return new GroupListing(itemList, 0);
        } else {
            List<ThemeItem> itemList = new ArrayList<>();
            // Themes (g1,h1,"A"), (g1,h2,"B"), (g2,h1,"A") and (g2,h2,"B") are consistent per hour
            // but not per group, so they end in the per-hour branch, tab 3.
            boolean samePerHour = sameTitlePerHour(themes, lectureHours);
            boolean samePerGroup = sameTitlePerGroup(themes, groups);
            int tabIndex;
            // True when titles differ both within some hour and within some group; that case gets
            // one item per theme.
            boolean unifiedItem = !samePerGroup && !samePerHour;
            if (samePerGroup && samePerHour) {
                // Both checks passed, so the first theme's title is used for the single item;
                // themes of deselected groups are left out of its id sets.
                ThemeItem ub = new ThemeItem(themes.get(0).title, editable);
                for (int j = 0; j < themes.size(); j++) {
                    if (isGroupSelected(themes.get(j))) {
                        ub.addSelectedId(themes.get(j).groupId);
                        ub.addExcludedId(themes.get(j).hourId);
                    }
                }
                itemList.add(ub);
                tabIndex = 0;
            } else if (unifiedItem) {
                itemList.addAll(buildSelectedHourItems(themes, groupInfos, lectureHours, build, editable));
                tabIndex = 1;
            } else if (samePerGroup) {
                itemList.addAll(buildGroupItemsPerGroup(themes, groups, groupInfos, build, editable));
                tabIndex = 2;
            } else {
                itemList.addAll(buildGroupItemsPerHour(themes, timeSlots, groupInfos, lectureHours, build, editable));
                tabIndex = 3;
            }
            return new GroupListing(itemList, tabIndex);
        }
    }

    /**
     * Returns false when two themes of the same hour have different titles. Hours with zero or one
     * theme count as consistent, and themes whose hour id is not a key in hours are never
     * compared.
     */
    private static boolean sameTitlePerHour(List<PlannedTheme> themes,
                                            LongSparseArray<TimeSlot> hours) {
        String last;
        boolean equal = true;
        for (int i = 0; i < hours.size(); i++) {
            long h = hours.keyAt(i);
            last = null;
            for (PlannedTheme te : themes) {
                if (te.hourId != h)
                    continue;
                if (last == null) {
                    last = te.title;
                    continue;
                }
                if (equal && !last.equals(te.title)) {
                    equal = false;
                    // break leaves only the inner loop; the outer loop still runs, but equal stays
                    // false.
                    break;
                }
            }
        }
        return equal;
    }

    /**
     * Same check as sameTitlePerHour, per group: false when two themes of the same group have
     * different titles.
     */
    private static boolean sameTitlePerGroup(List<PlannedTheme> themes, List<LessonGroup> groups) {
        String last;
        boolean equal = true;
        for (int i = 0; i < groups.size(); i++) {
            LessonGroup g = groups.get(i);
            last = null;
            for (PlannedTheme c : themes) {
                if (c.groupId != g.id)
                    continue;
                if (last == null) {
                    last = c.title;
                    continue;
                }
                if (equal && !last.equals(c.title)) {
                    equal = false;
                    break;
                }
            }
        }
        return equal;
    }

    /**
     * One item per theme of a selected group, with subtitle "group, hour. word"; for example,
     * group "A" and hour "2" give "A, 2. " plus the localized hour word.
     */
    private List<ThemeItem> buildSelectedHourItems(List<PlannedTheme> themes,
                                                   LongSparseArray<LectureGroupsManager.GroupInfo> groupInfos,
                                                   LongSparseArray<TimeSlot> hours,
                                                   Context build,
                                                   boolean editable) {
        String hourStr = build.getString(R.string.hour_details_hour);
        List<ThemeItem> gies = new ArrayList<>(themes.size());
        for (PlannedTheme c : themes) {
            if (isGroupSelected(c)) {
                LectureGroupsManager.GroupInfo groupInfo = groupInfos.get(c.groupId);
                var item = new ThemeItem(c.title, styledTitle(groupInfo.departmentName, String.format("%s, %s. %s",
                        groupInfo.groupName, hours.get(c.hourId).name, hourStr), build), editable);
                item.addSelectedId(c.groupId);
                item.addExcludedId(c.hourId);
                gies.add(item);
            }
        }
        return gies;
    }

    /**
     * Reads the selected flag from the manager's groupsById map; every theme's group id is
     * expected to be present there.
     */
    private boolean isGroupSelected(PlannedTheme c) {
        return hourData.groupsById.get(c.groupId).selected;
    }

    /**
     * Builds one item per selected group. The first theme met for a group supplies the title and
     * subtitle, and later themes only add their hour ids. Output is in ascending group id order,
     * not the order of the groups list.
     */
    private List<ThemeItem> buildGroupItemsPerGroup(List<PlannedTheme> themes, List<LessonGroup> groups,
                                                    LongSparseArray<LectureGroupsManager.GroupInfo> groupInfos
            , Context build, boolean editable) {
        LongSparseArray<ThemeItem> items = new LongSparseArray<>();
        for (LessonGroup group : groups) {
            for (PlannedTheme c : themes) {
                if (!isGroupSelected(c)) {
                    continue;
                }
                if (group.id != c.groupId) {
                    continue;
                }
                ThemeItem item = items.get(group.id, null);
                if (item == null) {
                    LectureGroupsManager.GroupInfo groupInfo = groupInfos.get(c.groupId);
                    ThemeItem newItem = new ThemeItem(c.title,
                            styledTitle(groupInfo.departmentName, groupInfo.groupName, build), editable);
                    newItem.addSelectedId(c.groupId);
                    newItem.addExcludedId(c.hourId);
                    items.append(group.id, newItem);
                } else {
                    item.addSelectedId(c.groupId);
                    item.addExcludedId(c.hourId);
                }
            }
        }
        List<ThemeItem> gies = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            gies.add(items.valueAt(i));
        }
        return gies;
    }

    /**
     * Builds one item per sheet hour that has themes of selected groups. The title comes from the
     * first such theme, and the hour name is read from hours1, so every sheet hour id must also be
     * a key there.
     */
    private List<ThemeItem> buildGroupItemsPerHour(List<PlannedTheme> themes, List<TimeSlot> hours,
                                                   LongSparseArray<LectureGroupsManager.GroupInfo> groupInfos,
                                                   LongSparseArray<TimeSlot> hours1, Context build
            , boolean editable) {
        LongSparseArray<ThemeItem> items = new LongSparseArray<>();
        String hourStr = build.getString(R.string.hour_details_hour);
        for (NamedEntity h : hours) {
            for (PlannedTheme c : themes) {
                if (!isGroupSelected(c)) {
                    continue;
                }
                if (h.id != c.hourId)
                    continue;
                ThemeItem item = items.get(h.id, null);
                if (item == null) {
                    LectureGroupsManager.GroupInfo groupInfo = groupInfos.get(c.groupId);
                    NamedEntity hour = hours1.get(h.id);
                    var newItem = new ThemeItem(c.title,
                            styledTitle(groupInfo.departmentName, String.format("%s. %s",
                                    hour.name, hourStr), build), editable);
                    newItem.addSelectedId(c.groupId);
                    newItem.addExcludedId(c.hourId);
                    items.append(h.id, newItem);
                } else {
                    item.addSelectedId(c.groupId);
                    item.addExcludedId(c.hourId);
                }
            }
        }
        List<ThemeItem> themeItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            themeItems.add(items.valueAt(i));
        }
        return themeItems;
    }

    /**
     * Builds the previous-lecture block. Themes with a blank title are skipped, and any other data
     * type throws IllegalArgumentException. A null list or all-blank titles give an empty list
     * with no heading.
     */
    private static List<ListItem> buildThemeItems(ThemeList previousLecture, Context c) {
        List<ListItem> items = new ArrayList<>();
        if (previousLecture.items == null) {
            return items;
        }
        List<Theme> lectureData = previousLecture.items;
        for (int i = 0; i < lectureData.size(); i++) {
            Theme data = lectureData.get(i);
            String content = data.title;
            if (StringUtils.isEmpty(content)) {
                continue;
            }
            String type = data.type;
            switch (type) {
                case "theme":
                    // The third argument is true only for the first header added.
                    items.add(new SectionHeaderItem(R.drawable.ic_calendar_item_subject_topic
                            , content, items.size() == 0, false));
                    break;
                default:
                    throw new IllegalArgumentException("undefined lecture data type");
            }
        }
        // The last header starts expanded, and the "previous" heading is inserted at index 0 only
        // when some header exists.
        if (items.size() > 0) {
            SectionHeaderItem last = (SectionHeaderItem) items.get(items.size() - 1);
            last.expanded = true;
            String previous = c.getString(R.string.hour_details_previous);
            items.add(0, new StringItem(previous));
        }
        return items;
    }

    /**
     * Names each group for the selection popup. A department with one group uses its own name;
     * otherwise each group is named "department group", for example "7B 1" and "7B 2".
     */
    public static LongSparseArray<SelectedGroup> mapSelectableGroups(List<Department> departments) {
        LongSparseArray<SelectedGroup> selectableGroups = new LongSparseArray<>();
        for (Department d : departments) {
            if (d.groups.size() == 1) {
                LessonGroup g = d.groups.get(0);
                selectableGroups.append(g.id, new SelectedGroup(g.id, d.name, g.selected));
            } else {
                for (LessonGroup g : d.groups) {
                    String name = String.format("%s %s", d.name, g.name);
                    selectableGroups.append(g.id, new SelectedGroup(g.id, name, g.selected));
                }
            }
        }
        return selectableGroups;
    }

    /**
     * Builds rows for students whose absence is suggested. It returns null for a null or empty
     * list, skips students whose known group is deselected (students with no group entry are kept)
     * and skips students without an absence record.
     */
    final LongSparseArray<SelectableItem> buildAbsenceItems(
            List<Student> list) {
        if (CollectionHelper.isEmpty(list)) {
            return null;
        }
        LongSparseArray<SelectableItem> array = new LongSparseArray<>(list.size() + 1);
        boolean tablet = settings.isTablet();
        for (int i = 0; i < list.size(); i++) {
            Student student = list.get(i);

            LessonGroup group = hourData.groupsById.get(student.groupId);
            if (group != null && !group.selected) {
                continue;
            }
            long studentId = student.id;
            StudentAbsence absence = absencesByStudent.get(studentId, null);
            if (absence == null || !absence.absenceSuggested) {
                continue;
            }
            // Rows alternate left and right by how many were already added: the first goes left,
            // the second right, and so on.
            boolean left = array.size() % 2 == 0;
            SelectableItem absenceItem = buildAbsenceItem(student,
                    hourData.departments, tablet, left);
            array.append(studentId, absenceItem);
        }
        // The parity is checked before the select-all row is added, so only student rows count;
        // with an odd count on a tablet, dismiss() is called on the last row.
        if (tablet) {
            if (array.size() % 2 != 0) {
                array.valueAt(array.size() - 1).dismiss();
            }
        }
        if (array.size() > 0) {
            // Key -1 sorts before any non-negative student id, so the select-all row comes first
            // in key order; the capacity of list.size() + 1 leaves room for it.
            array.append(-1, new CheckableItem(context.getString(R.string.hour_details_select_all)));
        }
        return array;
    }

    /**
     * Builds one suggested-absence row. The caller has already checked that the absence record
     * exists, and the department must be present in departments.
     */
    private SelectableItem buildAbsenceItem(Student student,
                                            LongSparseArray<LectureGroupsManager.Department> departments, boolean tablet,
                                            boolean left) {
        LectureGroupsManager.Department department = departments.get(student.departmentId);
        StudentAbsence absence = absencesByStudent.get(student.id);
        // Phones use the middle shadow; tablets use a left or right shadow to match the two-column
        // placement.
        int res = !tablet ? R.drawable.bg_item_shadow_middle :
                left ? R.drawable.bg_item_shadow_left : R.drawable.bg_item_shadow_right;
        String absenceTime = null;
        if (!CollectionHelper.isEmpty(absence.absences)) {
            // Lists the absent hours, for example "(1., 3.)", so the label reads "Last First,
            // Department, (1., 3.)".
            StringBuilder hours = new StringBuilder("(");
            for (int j = 0; j < absence.absences.size(); j++) {
                Note note = absence.absences.get(j);
                if (j > 0) {
                    hours.append(", ");
                }
                hours.append(note.hour.name);
                hours.append('.');
            }
            hours.append(')');
            absenceTime = String.format("%s %s, %s, %s",
                    student.lastName, student.firstName, department.name, hours);
        }
        if (absenceTime == null) {
            absenceTime = String.format("%s %s, %s", student.lastName, student.firstName,
                    department.name);
        }
        // A row can be selected when hours are recorded or the absence is preselected.
        boolean selectable = !CollectionHelper.isEmpty(absence.absences) || absence.absencePreselected;
        return new SelectableItem(absenceTime, selectable,
                res, student.id, student.groupId);
    }

    /**
     * Groups students into one Section per group id, numbered from 1 in list order, and returns
     * null for a null or empty list. Only comments from the absence data reach the items: the last
     * non-empty absence comment becomes the note, and only hours with a comment are marked
     * selected.
     */
    final LongSparseArray<Section> buildStudentGroups(List<Student> list, boolean editable) {
        if (CollectionHelper.isEmpty(list)) {
            return null;
        }
        // Phones use position 0. On tablets, the first student of a section gets 1, and later
        // students alternate 1 and 2 by how many the section already holds.
        int position = settings.isTablet() ? 1 : 0;
        LongSparseArray<Section> groups = new LongSparseArray<>();
        for (Student student : list) {
            long groupId = student.groupId;
            Section group = groups.get(groupId, null);
            StudentAbsence absence = absencesByStudent.get(student
                    .id);
            boolean selected = absence != null && absence.absencePreselected;
            String note = null;
            String topic = null;
            org.threeten.bp.LocalTime timeBelated = null;
            Set<Long> selectedHours = new HashSet<>();
            if (absence != null && !CollectionHelper.isEmpty(absence.absences)) {
                for (Note an : absence.absences) {
                    if (!StringUtils.isEmpty(an.comment)) {
                        note = an.comment;
                        selectedHours.add(an.hour.id);
                    }
                }
            } else if (absence != null && !CollectionHelper.isEmpty(absence.belated)) {
                // Late arrivals count only when no absence hours are recorded. The time is taken
                // from the first entry with a comment, or from the last entry when none has one.
                for (TimedNote an : absence.belated) {
                    timeBelated = an.time;
                    if (!StringUtils.isEmpty(an.comment)) {
                        topic = an.comment;
                        break;
                    }
                }
            }
            if (group != null) {
                int pos = position;
                if (pos != 0) {
                    // For example, on a tablet three students in one section get positions 1, 2,
                    // 1.
                    pos = group.items.size() % 2 == 0 ? 1 : 2;
                }
                int number = group.items.size() + 1;
                var builder = new SchoolHourItem.Builder(number, student.firstName,
                        student.lastName,
                        student.gender,
                        student.id, student.groupId, selected, editable);
                builder.position = pos;
                builder.selectedIds = selectedHours;
                builder.time = timeBelated;
                builder.hourNumber = absenceStatus(student);
                // Only one of note or topic is set, because the branches above are exclusive.
                if (!StringUtils.isEmpty(note)) {
                    builder.note = note;
                } else if (!StringUtils.isEmpty(topic)) {
                    builder.topic = topic;
                }
                var item = builder.build();
                group.addItem(item);
            } else {
                var builder = new SchoolHourItem.Builder(1, student.firstName,
                        student.lastName,
                        student.gender, student.id, student.groupId, selected, editable);
                builder.position = position;
                builder.selectedIds = selectedHours;
                builder.time = timeBelated;
                builder.hourNumber = absenceStatus(student);
                if (!StringUtils.isEmpty(note)) {
                    builder.note = note;
                } else if (!StringUtils.isEmpty(topic)) {
                    builder.topic = topic;
                }
                var item = builder.build();
                var cg = hourData.groupsById.get(groupId);
                // A new section takes its selected flag from groupsById, so every student's group
                // must be present there.
                group = new Section(groupId, cg.selected);
                group.addItem(item);
                groups.append(groupId, group);
            }
        }
        // Only the first section whose expanded flag is set gets an expanded header; later
        // expanded sections get collapsed headers.
        boolean expanded = false;
        for (int i = 0; i < groups.size(); i++) {
            Section group = groups.valueAt(i);
            LectureGroupsManager.GroupInfo gi = hourData.groupInfos.get(group.id);
            // The count shown in the header is taken before any placeholder is added, so three
            // students show "3".
            String number = String.valueOf(group.getSize());
            String title = String.format("%s %s", gi.departmentName, gi.groupName);
            CharSequence name = styledTitleWithSize(title, number, context);

            long id = groups.keyAt(i);
            group.header = new TextItem(name, id, !expanded && group.expanded, editable);
            expanded |= group.expanded;

            // On tablets, a section with an odd count gets a placeholder, so three students become
            // four cells.
            if (position == 1) {
                if (group.getSize() % 2 != 0) {
                    group.addItem(new PlaceholderItem());
                }
            }
        }
        return groups;
    }

    // Status code of the student's absences or late arrivals, shown on the student's item
    private int absenceStatus(Student student) {
        StudentAbsence absence = absencesByStudent.get(student.id);
        if (absence == null) {
            return 0;
        }
        // Codes: 3 is an absence with a comment, 2 an absence without one, 5 a late arrival with a
        // comment, 4 one without, and 0 nothing. Here a comment counts when it is non-null, even
        // if empty.
        int absenceStatus = 0;
        if (!CollectionHelper.isEmpty(absence.absences)) {
            for (Note n : absence.absences) {
                if (n.comment != null) {
                    return 3;
                } else {
                    absenceStatus = 2;
                }
            }
        } else if (!CollectionHelper.isEmpty(absence.belated)) {
            absenceStatus = 4;
            for (TimedNote n : absence.belated) {
                if (n.comment != null) {
                    return 5;
                }
            }
        }
        // Preselection turns any result that did not return early into 2. For example, an
        // uncommented late arrival gives 4, which becomes 2 when preselected.
        if (absence.absencePreselected) {
            absenceStatus = 2;
        }
        return absenceStatus;
    }

    /**
     * Builds one item per group id, in the given order, titled with hourStr. Each item pairs its
     * group with every given hour; each id must be in groupInfos.
     */
    public final List<ThemeItem> buildAbsenceThemeItems(List<Long> groupIds,
                                                        List<AbsenceItem> timeSlots, String hourStr, boolean editable) {
        List<ThemeItem> tabItems = new ArrayList<>(groupIds.size());
        for (long id : groupIds) {
            LectureGroupsManager.GroupInfo groupInfo = hourData.groupInfos.get(id);
            CharSequence title = styledTitle(groupInfo.departmentName, groupInfo.groupName,
                    context);
            var item = new ThemeItem(hourStr, title, editable);
            item.addSelectedId(id);
            for (AbsenceItem hour : timeSlots) {
                item.addExcludedId(hour.itemId);
            }
            tabItems.add(item);
        }
        return tabItems;
    }

    /**
     * Shows the department in dark gray, two unstyled spaces, then the second part in light gray;
     * it is also used for hour subtitles.
     */
    public static CharSequence styledTitle(String departmentName, String groupName, Context c) {
        return new SpannableBuilder()
                .appendSpans(departmentName, new ForegroundColorSpan(ContextCompat.getColor(c, R.color.title_text_dark_gray)))
                .appendSpans("  ", (Object) null)
                .appendSpans(groupName, new ForegroundColorSpan(ContextCompat.getColor(c, R.color.text_light_gray)));
    }

    /**
     * Like styledTitle, but the second part also gets an absolute pixel size from the dimension
     * resource; false means pixels, not dips.
     */
    private static CharSequence styledTitleWithSize(String departmentName, String groupName, Context c) {
        return new SpannableBuilder()
                .appendSpans(departmentName, new ForegroundColorSpan(ContextCompat.getColor(c, R.color.title_text_dark_gray)))
                .appendSpans("  ", (Object) null)
                .appendSpans(groupName, new AbsoluteSizeSpan(c.getResources()
                                .getDimensionPixelSize(R.dimen.absences_header_total_students_text_size)
                        , false), new ForegroundColorSpan(ContextCompat.getColor(c, R.color.text_light_gray)));
    }

    /**
     * Theme items plus the tab index chosen by buildGroupItems, from 0 to 3.
     */
    static final class GroupListing {
        final int selectedTab;
        final List<ThemeItem> groups;

        GroupListing(List<ThemeItem> groups, int selectedTab) {
            this.groups = groups;
            this.selectedTab = selectedTab;
        }
    }

    /**
     * Absence and late-arrival entries built by buildAbsenceSubmission, held in separate lists.
     */
    static final class AbsenceSubmission {
        final List<AbsenceEntry> absences;
        final List<BelatedEntry> belated;

        AbsenceSubmission(List<AbsenceEntry> absences, List<BelatedEntry> belated) {
            this.absences = absences;
            this.belated = belated;
        }
    }

    /**
     * Everything buildDetails produces. studentItems and sections are null when the sheet has no
     * students, and absenceItems is null when it has no hours.
     */
    static final class DetailsContent {
        final List<ThemeItem> themeItems;
        final LongSparseArray<SelectableItem> studentItems;
        final List<AbsenceItem> absenceItems;
        final AbsenceSubmission submission;
        final LongSparseArray<Section> sections;
        final List<ListItem> listItems;
        final TitleItem themeTitle;
        final int selectedTab;

        DetailsContent(List<ListItem> listItems, List<ThemeItem> themeItems,
                       LongSparseArray<SelectableItem> studentItems,
                       LongSparseArray<Section> sections,
                       List<AbsenceItem> absenceItems,
                       int selectedTab, TitleItem themeTitle, AbsenceSubmission submission) {
            this.listItems = listItems;
            this.themeItems = themeItems;
            this.studentItems = studentItems;
            this.sections = sections;
            this.absenceItems = absenceItems;
            this.selectedTab = selectedTab;
            this.themeTitle = themeTitle;
            this.submission = submission;
        }
    }
}
