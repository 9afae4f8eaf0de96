/*
 * School server stand-in (see SchoolServer): the school as the data file stubs/server/school.json
 * describes it, indexed for the endpoints. The school calendar (school days, weeks, holidays and
 * events) and the expansion of each institution's week timetable template into the dated lessons
 * that the teacher app shows and edits. Lesson ids are yyyymmdd * 100 + timetable entry id.
 * The data file's dates are those of its reference week, the week of Monday 14 December 2026: read,
 * they move by whole weeks (weekdays stay) so that the reference week is the current week.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class School {

    private static final LocalDate REFERENCE_MONDAY = LocalDate.of(2026, 12, 14);
    private static final Pattern DATED = Pattern.compile("\\d{4}-\\d{2}-\\d{2}(T.*)?");

    final JsonObject data;
    final ZoneId zone;
    final LocalDate yearFrom;
    final LocalDate yearTo;
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, Inst> institutions = new LinkedHashMap<>();
    /** How far the stand-in's clock has been moved on (SchoolServer.later). */
    volatile Duration passed = Duration.ZERO;

    School(JsonObject data) {
        this.data = data;
        this.zone = ZoneId.of(str(data, "time_zone") != null ? str(data, "time_zone") : "Europe/Ljubljana");
        moved(data, ChronoUnit.WEEKS.between(REFERENCE_MONDAY, monday(today())));
        JsonObject year = data.getAsJsonObject("school_year");
        this.yearFrom = date(year, "from");
        this.yearTo = date(year, "to");
        for (JsonObject u : list(data, "users")) users.put(id(u), u);
        for (JsonObject i : list(data, "institutions")) institutions.put(id(i), new Inst(i));
    }

    LocalDate today() {
        return now().toLocalDate();
    }

    LocalDateTime now() {
        return LocalDateTime.now(zone).plus(passed).withNano(0);
    }

    /** e with every date in it (a yyyy-MM-dd value, alone or starting a date-time) moved by whole weeks. */
    static JsonElement moved(JsonElement e, long weeks) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(moved(m.getValue(), weeks));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, moved(e.getAsJsonArray().get(i), weeks));
        } else if (e.isJsonPrimitive() && DATED.matcher(e.getAsString()).matches()) {
            String s = e.getAsString();
            return new JsonPrimitive(LocalDate.parse(s.substring(0, 10)).plusWeeks(weeks) + s.substring(10));
        }
        return e;
    }

    // ---------------------------------------------------------------- JSON access

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsLong());
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key, long def) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : def;
    }

    static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static LocalDate date(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : LocalDate.parse(s, SchoolServer.DATE);
    }

    static LocalTime time(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : LocalTime.parse(s, SchoolServer.TIME_IN);
    }

    static LocalDateTime dateTime(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : LocalDateTime.parse(s);
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static Map<Long, JsonObject> byId(List<JsonObject> list) {
        Map<Long, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject o : list) m.put(id(o), o);
        return m;
    }

    static String fullName(JsonObject person) {
        return str(person, "first_name") + " " + str(person, "last_name");
    }

    static String dayName(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    static String dayShortName(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    /** The name of a user, staff member or message contact. */
    String personName(long id) {
        JsonObject u = users.get(id);
        if (u != null) return fullName(u);
        for (Inst in : institutions.values()) {
            JsonObject s = in.staff.get(id);
            if (s != null) return fullName(s);
        }
        JsonObject family = data.getAsJsonObject("family");
        for (JsonObject group : list(family, "contacts")) {
            for (JsonObject c : list(group, "contacts")) {
                if (id(c) == id) return str(c, "name");
            }
        }
        return "User " + id;
    }

    // ---------------------------------------------------------------- one institution

    static final class Inst {
        final long id;
        final JsonObject json;
        final List<JsonObject> allHours;
        final List<JsonObject> hours = new ArrayList<>();
        final Map<Long, JsonObject> hourById;
        final Map<Long, JsonObject> subjects, courses, entries, departments, staff, students, eventTypes;
        final Map<Long, JsonObject> groups = new LinkedHashMap<>();
        final Map<Long, Long> groupDepartment = new LinkedHashMap<>();

        Inst(JsonObject json) {
            this.id = id(json);
            this.json = json;
            allHours = list(json, "school_hours");
            allHours.sort(Comparator.comparing(h -> time(h, "from")));
            for (JsonObject h : allHours) if (!"break".equals(str(h, "type"))) hours.add(h);
            hourById = byId(hours);
            subjects = byId(list(json, "subjects"));
            courses = byId(list(json, "courses"));
            entries = byId(list(json, "timetable"));
            departments = byId(list(json, "departments"));
            staff = byId(list(json, "staff"));
            students = byId(list(json, "students"));
            eventTypes = byId(list(json, "event_types"));
            for (JsonObject d : departments.values()) {
                for (JsonObject g : list(d, "groups")) {
                    groups.put(id(g), g);
                    groupDepartment.put(id(g), id(d));
                }
            }
        }

        String shortName() {
            return str(json, "short_name");
        }
    }

    // ---------------------------------------------------------------- calendar

    boolean inYear(LocalDate d) {
        return !d.isBefore(yearFrom) && !d.isAfter(yearTo);
    }

    static boolean weekday(LocalDate d) {
        return d.getDayOfWeek().getValue() <= 5;
    }

    static boolean allDay(JsonObject event) {
        return str(event, "start") == null;
    }

    static boolean covers(JsonObject event, LocalDate d) {
        if (allDay(event)) return !d.isBefore(date(event, "from")) && !d.isAfter(date(event, "to"));
        return false;
    }

    /** A day with lessons: a weekday of the school year that no no_lessons event covers. */
    boolean schoolDay(Inst in, LocalDate d) {
        if (!weekday(d) || !inYear(d)) return false;
        for (JsonObject e : list(in.json, "events")) {
            if (flag(e, "no_lessons") && covers(e, d)) return false;
        }
        return true;
    }

    List<JsonObject> allDayEvents(Inst in, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(in.json, "events")) if (covers(e, d)) out.add(e);
        return out;
    }

    /** Timed events on a date: dated ones, and weekly ones (weekday) on school days. */
    List<JsonObject> timedEvents(Inst in, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(in.json, "events")) {
            if (allDay(e)) continue;
            LocalDate on = date(e, "date");
            if (on != null ? on.equals(d) : num(e, "weekday", 0) == d.getDayOfWeek().getValue() && schoolDay(in, d)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Monday of the week that holds d. */
    static LocalDate monday(LocalDate d) {
        return d.minusDays(d.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
    }

    // ---------------------------------------------------------------- lessons

    /** One dated lesson: a timetable entry on a date. */
    static final class Lesson {
        final Inst in;
        final LocalDate date;
        final JsonObject entry;
        final JsonObject course;

        Lesson(Inst in, LocalDate date, JsonObject entry, JsonObject course) {
            this.in = in;
            this.date = date;
            this.entry = entry;
            this.course = course;
        }

        long id() {
            return Long.parseLong(date.format(DateTimeFormatter.BASIC_ISO_DATE)) * 100 + School.id(entry);
        }

        String key() {
            return in.id + ":" + id();
        }

        long courseId() {
            return School.id(course);
        }

        JsonObject subject() {
            return in.subjects.get(num(course, "subject", 0));
        }

        /** The school hours the lesson spans, in order. */
        List<JsonObject> hours() {
            long from = num(entry, "from", 0), to = num(entry, "to", from);
            List<JsonObject> out = new ArrayList<>();
            boolean on = false;
            for (JsonObject h : in.hours) {
                if (School.id(h) == from) on = true;
                if (on) out.add(h);
                if (School.id(h) == to) break;
            }
            return out;
        }

        LocalDateTime start() {
            return date.atTime(time(hours().get(0), "from"));
        }

        String classroom() {
            return str(entry, "classroom") != null ? str(entry, "classroom") : str(course, "classroom");
        }

        /** The course's groups, in the data's order. */
        List<Long> groupIds() {
            return ids(course, "groups");
        }

        /** The lesson's students: those of the course's groups. */
        List<JsonObject> students() {
            List<Long> g = groupIds();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : in.students.values()) if (g.contains(num(s, "group", 0))) out.add(s);
            return out;
        }

        /** The departments of the course's groups, in the order of the groups. */
        List<Long> departmentIds() {
            List<Long> out = new ArrayList<>();
            for (long g : groupIds()) {
                Long d = in.groupDepartment.get(g);
                if (d != null && !out.contains(d)) out.add(d);
            }
            return out;
        }

        String departmentNames() {
            List<String> names = new ArrayList<>();
            for (long d : departmentIds()) names.add(str(in.departments.get(d), "name"));
            return String.join(", ", names);
        }

        /** The teacher and any co-teachers (person ids). */
        List<Long> teacherIds() {
            List<Long> out = new ArrayList<>();
            out.add(num(course, "teacher", 0));
            out.addAll(ids(course, "co_teachers"));
            return out;
        }

        /** The lesson mark of the data (exam, assignment, substitution) for this lesson, or null. */
        JsonObject mark() {
            for (JsonObject m : list(in.json, "lesson_marks")) {
                if (num(m, "entry", 0) == School.id(entry) && date.equals(date(m, "date"))) return m;
            }
            return null;
        }
    }

    static boolean teaches(JsonObject course, long userId) {
        return num(course, "teacher", 0) == userId || ids(course, "co_teachers").contains(userId);
    }

    /** The user's lessons on a date, by start time. */
    List<Lesson> lessonsOn(Inst in, long userId, LocalDate d) {
        List<Lesson> out = new ArrayList<>();
        if (!schoolDay(in, d)) return out;
        for (JsonObject e : in.entries.values()) {
            JsonObject course = in.courses.get(num(e, "course", 0));
            if (course != null && num(e, "day", 0) == d.getDayOfWeek().getValue() && teaches(course, userId)) {
                out.add(new Lesson(in, d, e, course));
            }
        }
        out.sort(Comparator.comparing(Lesson::start));
        return out;
    }

    /** The user's lesson with this id, or a 404. */
    Lesson lesson(Inst in, long userId, long id) {
        long entryId = id % 100;
        LocalDate d;
        try {
            d = LocalDate.parse(String.valueOf(id / 100), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw SchoolServer.notFound("There is no lesson " + id + ".");
        }
        for (Lesson l : lessonsOn(in, userId, d)) if (School.id(l.entry) == entryId) return l;
        throw SchoolServer.notFound("There is no lesson " + id + " in your timetable at " + in.shortName() + ".");
    }

    /** Every lesson of a course in the school year, in order. */
    List<Lesson> courseLessons(Inst in, long courseId) {
        JsonObject course = in.courses.get(courseId);
        long teacher = num(course, "teacher", 0);
        List<Lesson> out = new ArrayList<>();
        for (LocalDate d = yearFrom; !d.isAfter(yearTo); d = d.plusDays(1)) {
            for (Lesson l : lessonsOn(in, teacher, d)) if (l.courseId() == courseId) out.add(l);
        }
        return out;
    }
}
