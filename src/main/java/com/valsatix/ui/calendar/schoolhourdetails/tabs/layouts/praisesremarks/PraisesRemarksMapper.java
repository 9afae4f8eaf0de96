/*
 * Turns a lecture sheet and its praise data into grouped student entries, and then into the rows
 * of the praises and remarks list. map walks the sheet's selected groups and counts each student's
 * praises, improvements and comments. It keeps the groups and the counts in fields that
 * groupStudents then reads, so grouping only works after map has filled them. buildList emits a
 * title row followed by that group's student rows: one column on phones, two on tablets.
 * StudentEntry also carries the key used for name search.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.model.response.journal.LectureStudents;
import com.valsatix.data.api.model.response.absence2.Department;
import com.valsatix.data.api.model.response.absence2.Student;
import com.valsatix.data.api.model.response.absence2.StudentComments;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonGroup;
import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.EmptyItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.ListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.PersonItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.model.TitleItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.text.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PraisesRemarksMapper {

    private final DeviceInfo deviceInfo;
    private final Context context;

    /**
     * Selected groups keyed by group id, filled by map; groupStudents reads this and raises each
     * group's studentCount.
     */
    private LongSparseArray<GroupEntry> groups;
    /**
     * Praise, improvement and comment counts keyed by student id, filled by map before
     * groupStudents reads them.
     */
    private LongSparseArray<StudentCounts> studentCounts;

    public PraisesRemarksMapper(DeviceInfo deviceInfo, Context context) {
        this.deviceInfo = deviceInfo;
        this.context = context;
    }

    /**
     * Returns the selected groups and their students. Only groups flagged selected become entries,
     * so students of any other group are dropped later. The first selected group found, in
     * department order, gets first set to true; every later one gets false.
     */
    public final PraisesRemarksData map(LectureSheet lectureSheet, LectureStudents lectureStudents) {
        // One-element array used as a mutable flag that records whether a group has been added
        // yet.
        boolean[] hasG = new boolean[]{false};
        LongSparseArray<GroupEntry> builtGroups = new LongSparseArray<>();

        for (Department group : lectureSheet.departments) {
            for (LessonGroup lg : group.groups) {
                if (lg.selected) {
                    // A department with a single group keeps the department name. With two or more
                    // groups, each is named after both, so department "3A" with group "B" gives
                    // "3A - B".
                    String groupName = group.groups.size() < 2 ? group.name : String.format("%s - %s", group.name, lg.name);
                    // LongSparseArray keeps keys sorted, so rows later follow group id order
                    // rather than department order; a repeated id replaces the earlier entry.
                    builtGroups.append(lg.id,
                            new GroupEntry(lg.id, groupName, !hasG[0]));
                    hasG[0] = true;
                }
            }
        }

        // groupStudents reads both the groups and studentCounts fields, so both must be assigned
        // before it is called.
        groups = builtGroups;
        studentCounts = countsByStudent(lectureStudents);
        return new PraisesRemarksData(groups, groupStudents(lectureSheet));
    }

    /**
     * Builds the flat row list in ascending group id order. Each group adds a TitleItem whose
     * header shows the group name and its number of student entries, followed by that group's
     * person rows. A group with no student entries adds no rows at all, not even a title. The
     * presenter finds a group's person rows by assuming they directly follow its title.
     */
    public final List<ListItem> buildList(LongSparseArray<GroupEntry> groups, LongSparseArray<LongSparseArray<StudentEntry>> groupStudents) {
        List<ListItem> list = new ArrayList<>();

        for (int i = 0; i < groups.size(); i++) {
            GroupEntry group = groups.valueAt(i);

            if (groupStudents.get(group.id) != null) {

                LongSparseArray<StudentEntry> studentEntries = groupStudents.get(group.id);

                if (studentEntries != null && studentEntries.size() > 0) {
                    list.add(
                            new TitleItem(
                                    buildHeader(
                                            group.name,
                                            String.valueOf(studentEntries.size()), context),
                                    group.selected, group.enabled, group.id, group.first
                            )
                    );
                    list.addAll(buildStudentItems(studentEntries));
                }
            }
        }

        return list;
    }

    /**
     * A null list counts as zero. Entries are keyed by studentId, and a later record with the same
     * id replaces the earlier one.
     */
    private static LongSparseArray<StudentCounts> countsByStudent(LectureStudents lectureStudents) {
        LongSparseArray<StudentCounts> result = new LongSparseArray<>(lectureStudents.students.size());
        for (StudentComments entry : lectureStudents.students) {
            int praises = entry.praises != null ? entry.praises.size() : 0;
            int improvements = entry.improvments != null ? entry.improvments.size() : 0;
            int comments = entry.comments != null ? entry.comments.size() : 0;

            result.append(entry.studentId, new StudentCounts(praises, improvements, comments));
        }
        return result;
    }

    /**
     * Skips students whose group was not selected. Each kept student becomes a StudentEntry
     * carrying its counts, or zeros when the praise data has no record for that id, and the
     * group's studentCount goes up by one. Inner arrays are keyed and sorted by student id; a
     * repeated id in one group replaces the entry but still raises studentCount.
     */
    private LongSparseArray<LongSparseArray<StudentEntry>> groupStudents(LectureSheet lectureSheet) {
        LongSparseArray<LongSparseArray<StudentEntry>> studentsByGroup = new LongSparseArray<>(groups.size());

        for (Student student : lectureSheet.students) {
            long groupId = student.groupId;
            if (groups.get(groupId) != null) {
                StudentCounts counts = studentCounts.get(student.id);
                int praisesCount = counts != null ? counts.praises : 0;
                int improvementsCount = counts != null ? counts.improvements : 0;
                int commentCount = counts != null ? counts.comments : 0;
                StudentEntry studentEntry = new StudentEntry(student.id,
                        student.groupId,
                        student.firstName,
                        student.lastName,
                        student.gender,
                        student.image, praisesCount, improvementsCount, commentCount);

                int totalStudents = groups.get(groupId).studentCount;
                groups.get(groupId).studentCount = totalStudents + 1;

                if (studentsByGroup.get(groupId) != null) {
                    LongSparseArray<PraisesRemarksMapper.StudentEntry> entries = studentsByGroup.get(groupId);
                    entries.put(studentEntry.id, studentEntry);
                    studentsByGroup.put(groupId, entries);
                } else {
                    LongSparseArray<PraisesRemarksMapper.StudentEntry> entries = new LongSparseArray<>();
                    entries.put(studentEntry.id, studentEntry);
                    studentsByGroup.put(groupId, entries);
                }
            }
        }
        return studentsByGroup;
    }

    /**
     * On phones this adds one PersonItem per student in stored order, all in column 0. On tablets
     * the left column is filled first and then the right one, and each row is emitted left then
     * right. With 5 students, step is ceil(5/2) = 3, so the rows are (0,3), (1,4), (2, EmptyItem),
     * and the list order is 0, 3, 1, 4, 2, empty.
     */
    private List<ListItem> buildStudentItems(LongSparseArray<StudentEntry> studentEntries) {
        List<ListItem> list = new ArrayList<>();

        // on tablets the students are laid out in two columns
        int step;
        if (deviceInfo.isTablet()) {
            // step is the number of rows, and also the offset from a left entry to its right
            // partner.
            double ceil = Math.ceil(studentEntries.size() / 2.0d);
            step = (int) ceil;
        } else {
            step = studentEntries.size();
        }

        int column = 0;
        int i = 0;
        // i4 is the 1-based number of the current left entry and also the next value of i. i is
        // pushed forward by step to reach the right entry, so it has to be restored afterwards.
        int i4 = i + 1;
        while (i < step) {
            StudentEntry entry = studentEntries.valueAt(i);
            // column counts the person items added so far; it decides both columnOf and
            // isLastInRow.
            list.add(
                    new PersonItem(
                            entry.groupId, i4,
                            entry.firstName, entry.lastName, entry.image,
                            entry.gender, columnOf(column), isLastInRow(column, studentEntries.size()),
                            entry.id, entry.selected, entry.enabled,
                            entry.praisesCount, entry.improvementsCount, entry.commentCount)
            );
            column++;

            if (deviceInfo.isTablet()) {
                i += step;
                // With an odd count the last row has no right partner, so an EmptyItem fills the
                // right cell; column is not advanced for it.
                if (i < studentEntries.size()) {
                    StudentEntry entry2 = studentEntries.valueAt(i);
                    list.add(
                            new PersonItem(
                                    entry2.groupId, i + 1,
                                    entry2.firstName, entry2.lastName, entry2.image,
                                    entry2.gender, columnOf(column), isLastInRow(column, studentEntries.size()),
                                    entry2.id, entry2.selected, entry2.enabled,
                                    entry2.praisesCount, entry2.improvementsCount, entry2.commentCount)
                    );
                    column++;
                } else {
                    list.add(new EmptyItem(columnOf(column)));
                }
            }

            // Moves i back to the next left index after it was pushed forward by step.
            i = i4;
            i4 = i + 1;
        }

        return list;
    }

    /**
     * Builds "last first" separated by one space, the name form used for students handed to the
     * view.
     */
    static String formatFullName(String firstName, String lastName) {
        return String.format("%s %s", lastName, firstName);
    }

    /**
     * Flags the person items in the final row. On tablets, position is the person-item count in
     * emit order. With 4 students, positions 2 and 3 form the last row, so both are true. With 5
     * students only position 4 is true, because position 3 = size - 2 is odd and sits in the row
     * above. On phones only the last item is flagged.
     */
    private boolean isLastInRow(int position, int size) {
        if (deviceInfo.isTablet()) {
            return position == size - 1 || position == size + -2 && position % 2 == 0;
        } else {
            return position == size - 1;
        }
    }

    /**
     * On tablets, even positions go to column 1 (left) and odd ones to column 2 (right). On phones
     * it returns 0, meaning a single column.
     */
    private int columnOf(int position) {
        if (deviceInfo.isTablet()) {
            return position % 2 == 0 ? 1 : 2;
        } else {
            return 0;
        }
    }

    /**
     * Produces the title in dark gray, two unstyled spaces, then the count in light gray. The
     * count's size comes from the header dimension resource and is in pixels, since the span's dip
     * flag is false.
     */
    private static CharSequence buildHeader(String title, String totalMembers, Context context) {
        return new SpannableBuilder()
                .appendSpans(title, new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.title_text_dark_gray)))
                .appendSpans("  ", (Object) null)
                .appendSpans(
                        totalMembers,
                        new AbsoluteSizeSpan(
                                context
                                        .getResources()
                                        .getDimensionPixelSize(
                                                R.dimen.absences_header_total_students_text_size),
                                false
                        ),
                        new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.text_light_gray))
                );
    }

    /**
     * Result of map: the selected groups, plus each group's students keyed by group id and then
     * student id.
     */
    static final class PraisesRemarksData {
        final LongSparseArray<GroupEntry> groups;
        final LongSparseArray<LongSparseArray<StudentEntry>> studentsByGroup;

        PraisesRemarksData(LongSparseArray<GroupEntry> groups, LongSparseArray<LongSparseArray<StudentEntry>> studentsByGroup) {
            this.groups = groups;
            this.studentsByGroup = studentsByGroup;
        }
    }

    /**
     * Group row state. The presenter changes selected and enabled in place, and studentCount
     * starts at zero and is raised by groupStudents.
     */
    public static final class GroupEntry {

        final long id;
        final String name;
        public boolean selected;
        int studentCount;
        /**
         * True only for the first selected group that map finds.
         */
        final boolean first;
        /**
         * True while selection mode is on.
         */
        boolean enabled;

        private GroupEntry(long id, String name, boolean first) {
            this.id = id;
            this.name = name;
            this.enabled = false;
            this.selected = false;
            this.first = first;
        }
    }

    /**
     * One student of a selected group. The praise counts are fixed at mapping time; the presenter
     * toggles selected and enabled in place.
     */
    public static final class StudentEntry {
        public final long id;
        final long groupId;
        final String firstName;
        final String lastName;
        final String gender;
        String image;
        public boolean selected;
        final int praisesCount;
        final int improvementsCount;
        final int commentCount;
        boolean enabled;
        private final String searchKey;

        private StudentEntry(long id, long groupId, String firstName, String lastName, String gender,
                             String image, int praisesCount, int improvementsCount, int commentCount) {
            this.id = id;
            this.groupId = groupId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.gender = gender;
            this.image = image;
            this.praisesCount = praisesCount;
            this.improvementsCount = improvementsCount;
            this.commentCount = commentCount;
            this.selected = false;
            this.enabled = false;
            // Last name then first name, accent-stripped and lowercased, with no separator. Last
            // name "Xy" and first name "Zw" give "xyzw", so a query can match across the boundary,
            // as "yz" does.
            this.searchKey = (StringUtils.stripAccents(lastName).toLowerCase(Locale.US)
                    + StringUtils.stripAccents(firstName).toLowerCase(Locale.US));
        }

        /**
         * Splits the query on single spaces and requires every trimmed word to be a substring of
         * searchKey. The query is not lowercased or accent-stripped here, so an uppercase word
         * does not match. Empty pieces from doubled spaces match trivially; a split that yields no
         * words returns false.
         */
        public final boolean matches(String toSearch) {
            String[] words = toSearch.split(" ");
            boolean matches = false;

            for (String word : words) {
                if (!searchKey.contains(word.trim())) {
                    return false;
                }
                matches = true;
            }

            return matches;
        }
    }

    /**
     * Per-student totals taken from the praise data; zero stands for a missing list.
     */
    static final class StudentCounts {
        final int praises;
        final int improvements;
        final int comments;

        private StudentCounts(int praises, int improvements, int comments) {
            this.praises = praises;
            this.improvements = improvements;
            this.comments = comments;
        }
    }
}
