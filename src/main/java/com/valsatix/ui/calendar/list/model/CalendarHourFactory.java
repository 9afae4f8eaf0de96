/*
 * Turns timetable data into calendar list models. groupLessonsByDate and groupEventsByDate bucket
 * lessons and lesson changes by date into CalendarHourItem lists: type 1 for school hours, type 0
 * for events. For each lesson, buildHourItem resolves its from and to period ids against the
 * shared ordered period map to get times, names and grid indexes. buildDayTabs and
 * buildSortedEntries produce the day tab titles and the sorted period entries. Every method is
 * static and keeps no state, and the lesson path dereferences the period entries it looks up
 * without null checks.
 */
package com.valsatix.ui.calendar.list.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.response.lesson.Teacher;
import com.valsatix.data.api.model.response.timetable.TimetableResponse;
import com.valsatix.data.api.model.response.timetable.slot.lesson.change.LessonChange;
import com.valsatix.data.api.model.response.timetable.slot.lesson.change.location.Location;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.LessonDetail;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.Classroom;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.Department;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.InfoNote;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonTime;
import com.valsatix.data.api.model.response.timetable.slot.lesson.group.Group;
import com.valsatix.data.api.model.response.timetable.slot.period.PeriodEntry;
import com.valsatix.data.api.model.response.timetable.slot.period.SubjectInfo;
import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.labels.TitleDate;
import com.valsatix.ui.calendar.labels.TitleIdTime;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.info.HourInfoItem;
import com.valsatix.util.KeyOrderedMap;
import com.valsatix.util.StringUtils;
import com.valsatix.view.text.SpannableBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public final class CalendarHourFactory {

    /**
     * Holds one day's tab together with its lesson items, extra items and event items as parallel
     * lists.
     */
    public static final class DayGroups {

        public final TitleDate dayTab;
        public final List<CalendarHourItem> items;
        public final List<CalendarHourItem> extras;
        public final List<CalendarHourItem> events;

        public DayGroups(TitleDate dayTab, List<CalendarHourItem> items, List<CalendarHourItem> extras,
                         List<CalendarHourItem> events) {
            this.dayTab = dayTab;
            this.items = items;
            this.extras = extras;
            this.events = events;
        }

    }

    /**
     * Walks the lessons once and appends each built item to the list for its date. Lessons keep
     * their input order within a day, while the HashMap gives no order across dates.
     */
    public static Map<LocalDate, List<CalendarHourItem>> groupLessonsByDate(List<LessonDetail> lessonDetails,
                                                                    KeyOrderedMap<Long, PeriodEntry> periods,
                                                                    DateFormatter dateFormatter,
                                                                    Resources resources,
                                                                    Context context) {
        // Null or empty input returns the shared immutable empty map, so callers must not add to
        // the result in that case.
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(lessonDetails)) {
            return Collections.emptyMap();
        }

        Map<LocalDate, List<CalendarHourItem>> result = new HashMap<>();

        for (LessonDetail lesson : lessonDetails) {
            LocalDate date = lesson.time.date;
            List<CalendarHourItem> lessons = result.get(date);
            // First lesson seen for a date creates that date's list; later lessons on the same
            // date reuse it.
            if (lessons == null) {
                result.put(date, lessons = new ArrayList<>());
            }
            lessons.add(buildHourItem(lesson, periods, dateFormatter, resources, context));
        }

        return result;
    }

    /**
     * Builds a type 1 item for a lesson spanning the periods from time.fromId to time.toId. The
     * start comes from the first period and the end from the last, so a lesson from period ids A
     * to B shows A's start and B's end.
     */
    private static CalendarHourItem buildHourItem(LessonDetail lessonDetail,
                                                  KeyOrderedMap<Long, PeriodEntry> periods,
                                                  DateFormatter dateFormatter,
                                                  Resources resources,
                                                  Context context) {
        PeriodEntry from = periods.get(lessonDetail.time.fromId);
        String fromTime = dateFormatter.formatTime(from.time.from);
        String toTime = dateFormatter.formatTime(periods.get(lessonDetail.time.toId).time.to);

        String period = from.name;
        String subjectName = lessonDetail.subject.name;
        // With period name "3" and subject "Math" this gives "3. Math", which begins the
        // accessibility description.
        String subject = String.format("%s. %s", period, subjectName);

        Classroom classroomObj = lessonDetail.classroom;

        String departmentsString;
        List<Department> departments = lessonDetail.departments;
        {
            // Department names are collected in list order and comma-joined, for example "1A, 1B";
            // an empty department list gives whatever StringUtils.join returns for no items.
            String[] titles = new String[departments.size()];
            for (int i = 0; i < departments.size(); i++) {
                titles[i] = departments.get(i).name;
            }

            departmentsString = StringUtils.join(", ", titles);
        }
        // build flavor check: only the family flavor shows the subject name here
        String details = "faculty".equals("family") ? subjectName : departmentsString;

        String teachersString;
        List<Teacher> teachers = lessonDetail.teachers;
        {
            String[] titles = new String[teachers.size()];
            for (int i = 0; i < teachers.size(); i++) {
                titles[i] = teachers.get(i).name;
            }

            teachersString = StringUtils.join(", ", titles);
        }

        String title = resources.getString(R.string.calendar_hour_subject, period, subjectName);

        String labelLocation = resources.getString(R.string.calendar_event_location);

        // Example result: "3. Math • 1A, 1B" followed by the location label and the room name;
        // each optional part is added only when its text is non-empty.
        StringBuilder contentDescription = new StringBuilder(64);
        contentDescription.append(subject);
        if (!StringUtils.isEmpty(departmentsString)) {
            contentDescription.append(" \u2022 ").append(departmentsString);
        }
        if (classroomObj != null && !StringUtils.isEmpty(classroomObj.name)) {
            contentDescription.append(' ').append(labelLocation).append(' ').append(classroomObj.name);
        }

        // Stays null when the lesson has no classroom object, so the built item's classroom may be
        // null.
        String classroomString = classroomObj != null ? classroomObj.name : null;

        SpannableBuilder timeSpan = new SpannableBuilder(resources.getString(R.string.calendar_hour_span,
                fromTime, toTime));

        // Color.parseColor throws IllegalArgumentException when the lesson color string cannot be
        // parsed.
        int baseColor = Color.parseColor(lessonDetail.color);
        boolean completed = lessonDetail.completed;

        int highlightedColor = 0;
        String specialTypeString = lessonDetail.hourSpecialType;
        // Lessons without a special type keep the plain time span and a highlight color of 0.
        if (specialTypeString != null) {
            switch (specialTypeString) {
                case "assignment": {
                    specialTypeString = resources.getString(R.string.calendar_event_assignment);
                    break;
                }
                case "cancelled": {
                    specialTypeString = resources.getString(R.string.calendar_event_cancelled);
                    break;
                }
                case "exam": {
                    specialTypeString = resources.getString(R.string.calendar_event_exam);
                    break;
                }
                case "substitution": {
                    specialTypeString = resources.getString(R.string.calendar_event_substitution);
                    break;
                }
                // Any special type other than the four handled ones aborts building the whole list
                // with an exception.
                default: {
                    throw new IllegalArgumentException("Unknown special type");
                }
            }

            // specialTypeString was already replaced by localized text above, so the exam check
            // must read the raw field again.
            boolean exam = "exam".equals(lessonDetail.hourSpecialType);
            int textColor = exam ? R.color.white : R.color.corner_gray;

            // Appends the localized special-type label after the time range, colored white for
            // exams and corner gray otherwise.
            timeSpan.append(" ");
            timeSpan.appendSpan(specialTypeString, new ForegroundColorSpan(ContextCompat.getColor(context, textColor)));

            highlightedColor = exam ? ContextCompat.getColor(context, R.color.white)
                    : ContextCompat.getColor(context, R.color.corner_gray);
        }

        List<InfoNote> infoNotes = Collections.emptyList();
        List<HourInfoItem> infoItems = new ArrayList<>(infoNotes.size());
        for (InfoNote infoNote : infoNotes) {
            String type = infoNote.type;

            HourInfoItem item;
            if (type != null) {
                int icon;

                switch (type) {
                    case "homework": {
                        icon = R.drawable.ic_calendar_task;
                        break;
                    }
                    case "notes": {
                        icon = R.drawable.ic_calendar_notes;
                        break;
                    }
                    case "previous_topic": {
                        icon = R.drawable.ic_calendar_item_subject_topic;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("unknown info type");
                    }
                }

                item = new HourInfoItem(icon, infoNote.description);

            } else {
                item = new HourInfoItem(infoNote.description);
            }

            infoItems.add(item);
        }

        LessonTime lessonTime = lessonDetail.time;
        // Positions of the start and end periods in the ordered period map, used as the item's
        // start and end indexes.
        int fromIndex = periods.keyIndex(lessonTime.fromId);
        int toIndex = periods.keyIndex(lessonTime.toId);

        // type 1: school hour
        CalendarHourItem.Builder builder = new CalendarHourItem.Builder(
                1,
                lessonDetail.eventId,
                baseColor,
                timeSpan,
                contentDescription.toString(),
                details,
                lessonTime.date,
                periods.get(lessonTime.fromId).time.from,
                teachersString,
                classroomString,
                title);

        // The boolean is stored as 1 or 0 because the item keeps completed as an int.
        builder.completed = completed ? 1 : 0;
        builder.fromIndex = fromIndex;
        builder.toIndex = toIndex;
        builder.highlightColor = highlightedColor;
        builder.infoItems = infoItems;

        return builder.build();
    }

    /**
     * Builds type 0 event items from lesson changes and buckets them by date the same way
     * groupLessonsByDate does. Each change's eventType is looked up in groups for its highlight
     * color.
     */
    public static Map<LocalDate, List<CalendarHourItem>> groupEventsByDate(List<LessonChange> changes,
                                                                   LongSparseArray<Group> groups,
                                                                   DateFormatter dateFormatter,
                                                                   Context context) {

        // Null or empty input returns the immutable empty map.
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(changes)) {
            return Collections.emptyMap();
        }

        Map<LocalDate, List<CalendarHourItem>> result = new HashMap<>();
        for (LessonChange change : changes) {
            LocalDate date = change.date;
            List<CalendarHourItem> events = result.get(date);
            if (events == null) {
                result.put(date, events = new ArrayList<>());
            }

            // LongSparseArray.get returns null for a missing key, and group.color is then read
            // without a check, so every change's eventType needs an entry in groups.
            Group group = groups.get(change.eventType);

            // Events all share the grey background; only the highlight color varies, and it comes
            // from the group.
            int color = ContextCompat.getColor(context, R.color.school_event_bg_grey);

            int colorHighlight = Color.parseColor(group.color);
            String labelLocation = context.getString(R.string.calendar_event_location);

            String subtitle = change.name;

            StringBuilder contentDescription = new StringBuilder(64);
            contentDescription.append(subtitle);

            Location location = change.location;
            if (location != null && !StringUtils.isEmpty(location.name)) {
                contentDescription.append(' ').append(labelLocation).append(' ').append(location.name);
            }

            // Unlike lessons, the span is a plain formatted String with no special-type label
            // appended.
            String timeSpan = context.getString(R.string.calendar_hour_span, dateFormatter.formatTime(change.time.from),
                    dateFormatter.formatTime(change.time.to));

            // type 0: school event
            CalendarHourItem.Builder builder = new CalendarHourItem.Builder(
                    0,
                    change.id,
                    color,
                    timeSpan,
                    contentDescription.toString(),
                    subtitle,
                    change.date,
                    change.time.from, null, null, null);

            // Events get no teachers, classroom, title, completion flag or info items, and their
            // from and to indexes stay at the builder default of -1.
            builder.highlightColor = colorHighlight;

            events.add(builder.build());
        }

        return result;
    }

    /**
     * Sorts timetable.dayTable in place by date, which reorders the caller's list, then builds one
     * tab per day. Each tab shows the bold short name, a space and the formatted day and month.
     * Returns null when there are no days.
     */
    public static TitleDate[] buildDayTabs(TimetableResponse timetable, DateFormatter dateFormatter) {
        List<SubjectInfo> dayTable = timetable.dayTable;
        if (com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dayTable)) {
            return null;
        }

        Collections.sort(dayTable, (lhs, rhs) -> lhs.date.compareTo(rhs.date));

        TitleDate[] timeEntries = new TitleDate[dayTable.size()];
        for (int i = 0; i < dayTable.size(); i++) {
            SubjectInfo info = dayTable.get(i);

            SpannableBuilder displayText = new SpannableBuilder();
            displayText.appendSpan(info.shortName, new StyleSpan(Typeface.BOLD))
                    .append(' ')
                    .append(dateFormatter.formatDayMonth(info.date));

            timeEntries[i] = new TitleDate(displayText, info.date);
        }

        return timeEntries;
    }

    /**
     * Reads each period in key order, then sorts the entries by start time, so the result is
     * ordered by time even when key order differs. A null or empty map returns null.
     */
    public static TitleIdTime[] buildSortedEntries(KeyOrderedMap<Long, PeriodEntry> periods) {
        if (periods == null || periods.size() == 0) {
            return null;
        }

        TitleIdTime[] timeEntries = new TitleIdTime[periods.size()];
        for (int i = 0; i < timeEntries.length; i++) {
            PeriodEntry entry = periods.get(periods.keys.get(i));
            timeEntries[i] = new TitleIdTime(entry.name, entry.id, entry.time.from);
        }

        Arrays.sort(timeEntries, (lhs, rhs) -> lhs.time.compareTo(rhs.time));

        return timeEntries;
    }

}
