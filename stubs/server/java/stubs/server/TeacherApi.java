/*
 * School server stand-in (see SchoolServer): the endpoints the teacher build calls. The teacher's
 * profile and institutions, praise categories, menu, push devices, notification settings, the
 * communication portal; the school weeks and time, event types and the week timetable expanded
 * from the data's template; each lesson (lecture) with its students, attendance, lateness,
 * themes, group selection, state and praises, all kept in memory as the app posts them.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.School.Inst;
import stubs.server.School.Lesson;
import stubs.server.SchoolServer.Req;

import static stubs.server.School.flag;
import static stubs.server.School.fullName;
import static stubs.server.School.id;
import static stubs.server.School.list;
import static stubs.server.School.num;
import static stubs.server.School.str;
import static stubs.server.School.time;
import static stubs.server.SchoolServer.bad;
import static stubs.server.SchoolServer.conflict;
import static stubs.server.SchoolServer.items;
import static stubs.server.SchoolServer.js;
import static stubs.server.SchoolServer.obj;

final class TeacherApi {

    static final List<String> STATES = Arrays.asList("opened", "finalized", "no_lecture", "cancelled");

    private final SchoolServer srv;
    private final School s;

    /** What was posted for one lesson; null fields mean "as the data has it". */
    static final class LectureState {
        String state;
        Set<Long> groups;
        List<JsonObject> themes;
        List<JsonObject> absences = new ArrayList<>();
        List<JsonObject> belated = new ArrayList<>();
        final Map<Long, JsonObject> marks = new HashMap<>();
        long nextMark = 1;
    }

    private final Map<String, LectureState> lectures = new HashMap<>();
    /** Group selections kept with remember_selection, by institution:course. */
    private final Map<String, Set<Long>> remembered = new HashMap<>();
    private final Map<Long, JsonObject> notificationSettings = new HashMap<>();
    /** Communication portal tokens -> {user, institution, expires}. */
    private final Map<String, JsonObject> portalTokens = new HashMap<>();

    TeacherApi(SchoolServer srv) {
        this.srv = srv;
        this.s = srv.school;
    }

    void routes() {
        srv.route("GET me/teacher", true, this::meTeacher);
        srv.route("GET x360/categories", true, this::categories);
        srv.route("GET client/settings", true, r -> obj("main_menu_items", r.inst().json.get("main_menu_items")));
        srv.route("POST push/device", true, this::pushDevice);
        srv.route("POST communication_login", true, this::communicationLogin);
        srv.route("GET settings/notifications", true, this::getSettings);
        srv.route("PUT settings/notifications", true, this::putSettings);
        srv.route("GET school/weeks", true, this::schoolWeeks);
        srv.route("GET school/time", true, r -> obj("time", s.now()));
        srv.route("GET timetable/event_types", true, this::eventTypes);
        srv.route("GET timetable/event_types/daily_summary", true, this::dailySummary);
        srv.route("GET timetable/weekly", true, this::weekly);
        srv.route("GET timetable", true, this::studentTimetable);
        srv.route("GET lecture/*", true, this::lecture);
        srv.route("POST lecture/*", true, this::postState);
        srv.route("GET lecture/*/about", true, this::about);
        srv.route("GET lecture/*/overview", true, this::overview);
        srv.route("POST lecture/*/overview", true, this::postOverview);
        srv.route("GET lecture/*/themes", true, this::themeHistory);
        srv.route("GET lecture/*/praises", true, this::praises);
        srv.route("POST lecture/*/praises", true, this::postPraises);
        srv.route("POST lecture/*/groups", true, this::postGroups);
    }

    // ---------------------------------------------------------------- profile, menu, push, settings

    private Object meTeacher(Req r) {
        JsonObject u = r.user;
        List<JsonObject> institutions = new ArrayList<>();
        for (long id : School.ids(u, "institutions")) {
            Inst in = s.institutions.get(id);
            institutions.add(obj("display_name", str(in.json, "display_name"), "short_name", in.shortName(), "id", id));
        }
        return obj("language", u.get("language"), "gender", u.get("gender"), "avatar", r.url("img/staff-" + id(u) + ".png"),
                "type", u.get("type"), "short_name", str(u, "first_name").charAt(0) + ". " + str(u, "last_name"),
                "display_name", fullName(u), "id", id(u), "institutions", institutions);
    }

    private Object categories(Req r) {
        JsonObject c = s.data.getAsJsonObject("categories");
        return obj("praises", resources(r, list(c, "praises")), "improvements", resources(r, list(c, "improvements")));
    }

    private static List<JsonObject> resources(Req r, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(obj("id", id(o), "title", str(o, "title"), "icon", r.url(str(o, "icon"))));
        return out;
    }

    private Object pushDevice(Req r) {
        JsonObject b = r.json();
        String device = str(b, "device_id"), token = str(b, "token");
        if (device == null || device.isEmpty() || token == null || token.isEmpty()) throw bad("device_id and token are required.");
        srv.devices.computeIfAbsent(r.userId(), k -> new HashMap<>())
                .put(device, obj("token", token, "type", str(b, "type"), "registered", s.now()));
        srv.record("push device " + device + " (" + str(b, "type") + ") for user " + r.userId());
        return null;
    }

    /** Called by logout: forgets the device (for an unknown token, whoever had it). */
    static void forgetDevice(SchoolServer srv, long userId, String device) {
        if (device == null) return;
        for (Map.Entry<Long, Map<String, JsonObject>> e : srv.devices.entrySet()) {
            if (userId < 0 || e.getKey() == userId) e.getValue().remove(device);
        }
    }

    private JsonObject settingsOf(long userId) {
        return notificationSettings.computeIfAbsent(userId, k -> s.data.getAsJsonObject("notification_settings").deepCopy());
    }

    private Object getSettings(Req r) {
        return settingsOf(r.userId());
    }

    private Object putSettings(Req r) {
        JsonObject b = r.json();
        String frequency = str(b, "frequency");
        if (!"daily".equals(frequency) && !"weekly".equals(frequency)) throw bad("frequency must be daily or weekly.");
        JsonObject types = b.has("notification_types") ? b.getAsJsonObject("notification_types") : new JsonObject();
        JsonObject events = b.has("notifications") ? b.getAsJsonObject("notifications") : new JsonObject();
        JsonObject stored = obj("frequency", frequency,
                "notification_types", obj("sms", flag(types, "sms"), "email", flag(types, "email"), "push", flag(types, "push")),
                "notifications", obj("grades", flag(events, "grades"), "evaluations", flag(events, "evaluations"),
                        "absences", flag(events, "absences"), "articles", flag(events, "articles")));
        notificationSettings.put(r.userId(), stored);
        return null;
    }

    // ---------------------------------------------------------------- communication portal

    private Object communicationLogin(Req r) {
        String t = SchoolServer.token();
        portalTokens.put(t, obj("user", r.userId(), "institution", r.inst().id,
                "expires", srv.millis() + 10 * 60 * 1000));
        return obj("url", r.base + "portal?token=" + t, "token_expired_url", r.base + "portal/expired");
    }

    Object portal(Req r) {
        JsonObject p = r.q("token") == null ? null : portalTokens.get(r.q("token"));
        if (p == null || srv.millis() > p.get("expires").getAsLong()) {
            return new SchoolServer.Raw(302, new byte[0], "text/html; charset=utf-8", r.base + "portal/expired");
        }
        JsonObject u = s.users.get(p.get("user").getAsLong());
        Inst in = s.institutions.get(p.get("institution").getAsLong());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Communication</title></head><body>")
                .append("<h1>").append(esc(str(in.json, "display_name"))).append("</h1>")
                .append("<p>Signed in as ").append(esc(fullName(u))).append("</p><h2>Today</h2><ul>");
        for (Lesson l : s.lessonsOn(in, id(u), s.today())) {
            html.append("<li>").append(esc(hourLabel(l))).append(". ").append(esc(str(l.subject(), "name")))
                    .append(" (").append(esc(l.departmentNames())).append(")</li>");
        }
        for (JsonObject e : s.timedEvents(in, s.today())) {
            html.append("<li>").append(esc(str(e, "start"))).append(" ").append(esc(str(e, "name"))).append("</li>");
        }
        html.append("</ul><p><a href=\"").append(r.base).append("files/files/library-hours.txt\">Library hours</a></p></body></html>");
        return new SchoolServer.Raw(200, html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    Object portalExpired(Req r) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Expired</title></head>"
                + "<body><p>Your portal session has expired.</p></body></html>";
        return new SchoolServer.Raw(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- weeks, time, event types

    private Object schoolWeeks(Req r) {
        LocalDate today = s.today();
        List<JsonObject> weeks = new ArrayList<>();
        int index = 1;
        for (LocalDate mon = School.monday(s.yearFrom); !mon.isAfter(s.yearTo); mon = mon.plusWeeks(1)) {
            List<JsonObject> days = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                LocalDate d = mon.plusDays(i);
                if (!s.inYear(d)) continue;
                days.add(obj("date", d, "id", dayId(d), "name", School.dayName(d), "short_name", School.dayShortName(d),
                        "current", d.equals(today)));
            }
            boolean current = !today.isBefore(mon) && today.isBefore(mon.plusDays(7));
            weeks.add(obj("days", days, "from", mon, "to", mon.plusDays(4), "current", current, "week_index", index++));
        }
        // read both plain (CalendarWeekList) and wrapped (CachedValue<CalendarWeekList>)
        JsonObject answer = items(weeks);
        answer.add("value", items(weeks));
        answer.add("timestamp", js(s.now().atZone(s.zone)));
        answer.addProperty("stale", false);
        return answer;
    }

    private static long dayId(LocalDate d) {
        return d.getYear() * 10000L + d.getMonthValue() * 100L + d.getDayOfMonth();
    }

    private Object eventTypes(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.inst().eventTypes.values()) out.add(obj("id", id(t), "name", str(t, "name"), "color", str(t, "color")));
        return items(out);
    }

    private static void checkRange(LocalDate from, LocalDate to, int maxDays) {
        if (to.isBefore(from)) throw bad("to is before from.");
        if (ChronoUnit.DAYS.between(from, to) > maxDays) throw bad("The range is longer than " + maxDays + " days.");
    }

    private Object dailySummary(Req r) {
        LocalDate from = r.qDate("from"), to = r.qDate("to");
        checkRange(from, to, 800);
        Inst in = r.inst();
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            Set<Long> types = new LinkedHashSet<>();
            for (JsonObject e : s.allDayEvents(in, d)) types.add(num(e, "event_type", 0));
            for (JsonObject e : s.timedEvents(in, d)) types.add(num(e, "event_type", 0));
            for (Lesson l : s.lessonsOn(in, r.userId(), d)) {
                JsonObject m = l.mark();
                if (m != null && m.has("event_type")) types.add(num(m, "event_type", 0));
            }
            if (!types.isEmpty()) out.add(obj("date", d, "event_type_ids", new ArrayList<>(types)));
        }
        return items(out);
    }

    // ---------------------------------------------------------------- week timetable

    private static JsonObject location(JsonObject event) {
        String l = str(event, "location");
        return l == null ? null : obj("name", l);
    }

    private Object weekly(Req r) {
        LocalDate from = r.qDate("from"), to = r.qDate("to");
        checkRange(from, to, 400);
        Inst in = r.inst();
        List<JsonObject> periods = new ArrayList<>(), dayTable = new ArrayList<>(), allDay = new ArrayList<>(),
                events = new ArrayList<>(), lessons = new ArrayList<>();
        for (JsonObject h : in.hours) {
            periods.add(obj("id", id(h), "name", str(h, "name"), "time", obj("from", time(h, "from"), "to", time(h, "to"))));
        }
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (!School.weekday(d)) continue;
            dayTable.add(obj("name", School.dayName(d), "short_name", School.dayShortName(d), "date", d));
            for (JsonObject e : s.allDayEvents(in, d)) {
                allDay.add(obj("event_type", num(e, "event_type", 0), "date", d, "id", id(e), "name", str(e, "name"), "location", location(e)));
            }
            for (JsonObject e : s.timedEvents(in, d)) {
                events.add(obj("event_type", num(e, "event_type", 0), "date", d, "time", obj("from", time(e, "start"), "to", time(e, "end")),
                        "id", id(e), "name", str(e, "name"), "location", location(e)));
            }
            for (Lesson l : s.lessonsOn(in, r.userId(), d)) lessons.add(lessonDetail(l));
        }
        return obj("time_table", periods, "day_table", dayTable, "all_day_events", allDay, "events", events,
                "school_hour_events", lessons);
    }

    private JsonObject lessonDetail(Lesson l) {
        List<JsonObject> hours = l.hours();
        JsonObject subject = l.subject();
        String state = state(l);
        JsonObject mark = l.mark();
        String special = "cancelled".equals(state) ? "cancelled" : mark != null ? str(mark, "type") : null;
        List<JsonObject> teachers = new ArrayList<>();
        for (long t : l.teacherIds()) teachers.add(obj("name", s.personName(t), "id", t));
        List<JsonObject> departments = new ArrayList<>();
        for (long d : l.departmentIds()) departments.add(obj("id", d, "name", str(l.in.departments.get(d), "name")));
        Set<Long> selected = selectedGroups(l);
        List<JsonObject> groups = new ArrayList<>();
        for (long g : l.groupIds()) groups.add(obj("id", g, "name", groupName(l.in, g), "selected", selected.contains(g)));
        return obj("event_id", l.id(), "completed", !"opened".equals(state), "color", str(subject, "color"),
                "time", obj("from_id", id(hours.get(0)), "to_id", id(hours.get(hours.size() - 1)), "date", l.date),
                "subject", obj("id", id(subject), "name", str(subject, "name")),
                "teachers", teachers, "departments", departments, "hour_special_type", special,
                "groups", groups, "classroom", obj("name", l.classroom()));
    }

    private static String groupName(Inst in, long g) {
        return str(in.groups.get(g), "name");
    }

    /** GET timetable?date= : the week of the date in the student timetable form, wrapped as a CachedValue. */
    private Object studentTimetable(Req r) {
        LocalDate date = r.qDate("date");
        Inst in = r.inst();
        LocalDate mon = School.monday(date);
        List<JsonObject> days = new ArrayList<>(), hours = new ArrayList<>(), lessons = new ArrayList<>(), floating = new ArrayList<>();
        for (JsonObject h : in.allHours) {
            hours.add(obj("id", id(h), "name", str(h, "name"), "time", obj("from", time(h, "from"), "to", time(h, "to")),
                    "type", "break".equals(str(h, "type")) ? "break" : "default"));
        }
        for (int i = 0; i < 5; i++) {
            LocalDate d = mon.plusDays(i);
            days.add(obj("name", School.dayName(d), "short_name", School.dayShortName(d), "date", d, "highlighted", d.equals(s.today())));
            for (Lesson l : s.lessonsOn(in, r.userId(), d)) {
                List<JsonObject> lh = l.hours();
                String state = state(l);
                JsonObject mark = l.mark();
                String type = "cancelled".equals(state) ? "cancelled" : mark != null ? str(mark, "type") : "default";
                long teacher = l.teacherIds().get(0);
                lessons.add(obj("name", str(l.subject(), "name"), "short_name", str(l.subject(), "short_name"),
                        "event", obj("type", type),
                        "time", obj("date", d, "from_id", id(lh.get(0)), "to_id", id(lh.get(lh.size() - 1))),
                        "location", obj("name", l.classroom(), "short_name", l.classroom()),
                        "teacher", obj("name", s.personName(teacher), "short_name", initials(s.personName(teacher))),
                        "class_id", l.courseId()));
            }
            for (JsonObject e : s.timedEvents(in, d)) {
                floating.add(obj("id", id(e), "name", str(e, "name"), "short_name", str(e, "name"),
                        "time", obj("from", d.atTime(time(e, "start")), "to", d.atTime(time(e, "end"))), "is_main", false,
                        "location", str(e, "location") == null ? null : obj("name", str(e, "location"), "short_name", str(e, "location"))));
            }
            for (JsonObject e : s.allDayEvents(in, d)) {
                floating.add(obj("id", id(e), "name", str(e, "name"), "short_name", str(e, "name"),
                        "time", obj("from", d.atStartOfDay(), "to", d.atTime(23, 59, 59)), "is_main", true));
            }
        }
        JsonObject paging = obj("current", week(mon));
        if (s.inYear(mon.minusDays(3)) || s.inYear(mon.minusDays(7))) paging.add("previous", week(mon.minusWeeks(1)));
        if (s.inYear(mon.plusDays(7)) || s.inYear(mon.plusDays(11))) paging.add("next", week(mon.plusWeeks(1)));
        JsonObject tt = obj("day_table", days, "time_table", hours, "school_hour_events", lessons, "floating_events", floating, "paging", paging);
        return obj("value", tt, "timestamp", s.now().atZone(s.zone), "stale", false);
    }

    private static JsonObject week(LocalDate mon) {
        return obj("date", obj("from", mon, "to", mon.plusDays(4)));
    }

    private static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        for (String p : name.split(" ")) if (!p.isEmpty()) sb.append(p.charAt(0));
        return sb.toString();
    }

    // ---------------------------------------------------------------- lesson state

    private LectureState st(Lesson l) {
        return lectures.computeIfAbsent(l.key(), k -> new LectureState());
    }

    private boolean past(Lesson l) {
        return l.date.isBefore(s.today());
    }

    /** Posted state, else finalized for past lessons and opened for today's and later ones. */
    private String state(Lesson l) {
        LectureState st = lectures.get(l.key());
        if (st != null && st.state != null) return st.state;
        return past(l) ? "finalized" : "opened";
    }

    private Set<Long> selectedGroups(Lesson l) {
        LectureState st = lectures.get(l.key());
        if (st != null && st.groups != null) return st.groups;
        Set<Long> kept = remembered.get(l.in.id + ":" + l.courseId());
        if (kept != null && !past(l)) return kept;
        boolean preselected = !l.course.has("preselected") || flag(l.course, "preselected");
        return preselected || past(l) ? new LinkedHashSet<>(l.groupIds()) : new LinkedHashSet<>();
    }

    /** Position of the lesson among its course's lessons of the year, from 1. */
    private int occurrence(Lesson l, List<Lesson> all) {
        for (int i = 0; i < all.size(); i++) if (all.get(i).id() == l.id()) return i + 1;
        return 0;
    }

    /** Posted themes, else (for past lessons) the data's course themes in turn, one per selected group and hour. */
    private List<JsonObject> themes(Lesson l, int k) {
        LectureState st = lectures.get(l.key());
        if (st != null && st.themes != null) return st.themes;
        List<JsonObject> out = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (JsonElement e : l.course.getAsJsonArray("themes")) titles.add(e.getAsString());
        if (!past(l) || titles.isEmpty() || k < 1) return out;
        String title = titles.get((k - 1) % titles.size());
        for (long g : selectedGroups(l)) {
            for (JsonObject h : l.hours()) out.add(obj("group_id", g, "hour_id", id(h), "title", title));
        }
        return out;
    }

    private static List<String> titles(List<JsonObject> themes) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject t : themes) {
            String title = str(t, "title");
            if (title != null && !title.trim().isEmpty()) out.add(title);
        }
        return new ArrayList<>(out);
    }

    private Lesson lessonOf(Req r) {
        return s.lesson(r.inst(), r.userId(), r.id(1));
    }

    private static String hourLabel(Lesson l) {
        List<JsonObject> h = l.hours();
        String first = str(h.get(0), "name"), last = str(h.get(h.size() - 1), "name");
        return first.equals(last) ? first : first + "-" + last;
    }

    private JsonObject person(JsonObject p, long groupId, long departmentId, Req r, String imagePrefix) {
        return obj("group_id", groupId, "id", id(p), "department_id", departmentId, "image", r.url("img/" + imagePrefix + "-" + id(p) + ".png"),
                "first_name", str(p, "first_name"), "last_name", str(p, "last_name"), "gender", str(p, "gender"));
    }

    private JsonObject staffPerson(Inst in, long id, Req r) {
        JsonObject p = in.staff.get(id);
        if (p == null) p = s.users.get(id);
        return p == null ? null : person(p, 0, 0, r, "staff");
    }

    private JsonObject studentPerson(Inst in, JsonObject student, Req r) {
        long g = num(student, "group", 0);
        return person(student, g, in.groupDepartment.getOrDefault(g, 0L), r, "student");
    }

    private LocalDateTime finalizeFrom(Lesson l) {
        return l.start();
    }

    private LocalDateTime finalizeTo(Lesson l) {
        return l.date.plusDays(num(s.data, "finalize_days", 7)).atTime(23, 59, 59);
    }

    // ---------------------------------------------------------------- lesson endpoints

    /** GET lecture/{id}: hours, departments with groups, state, finalize window, students. */
    private Object lecture(Req r) {
        Lesson l = lessonOf(r);
        Inst in = l.in;
        List<JsonObject> hours = new ArrayList<>();
        for (JsonObject h : l.hours()) {
            hours.add(obj("id", id(h), "name", str(h, "name"), "time", obj("from", time(h, "from"), "to", time(h, "to"))));
        }
        Set<Long> selected = selectedGroups(l);
        List<JsonObject> departments = new ArrayList<>();
        for (long d : l.departmentIds()) {
            JsonObject dep = in.departments.get(d);
            List<JsonObject> groups = new ArrayList<>();
            for (long g : l.groupIds()) {
                if (in.groupDepartment.get(g) == d) groups.add(obj("id", g, "name", groupName(in, g), "selected", selected.contains(g)));
            }
            departments.add(obj("id", d, "name", str(dep, "name"), "groups", groups,
                    "holder", staffPerson(in, num(dep, "holder", 0), r)));
        }
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject st : l.students()) students.add(studentPerson(in, st, r));
        return obj("hours", hours, "departments", departments, "lecture_finalized", "finalized".equals(state(l)),
                "finalize_date", obj("from", finalizeFrom(l), "to", finalizeTo(l)), "students", students);
    }

    /** POST lecture/{id} {lecture_state} */
    private Object postState(Req r) {
        Lesson l = lessonOf(r);
        String state = str(r.json(), "lecture_state");
        if (!STATES.contains(state)) throw bad("lecture_state must be one of " + STATES + ".");
        if ("finalized".equals(state)) {
            LocalDateTime now = s.now();
            if (now.isBefore(finalizeFrom(l)) || now.isAfter(finalizeTo(l))) {
                throw conflict("This lesson can be ended between " + finalizeFrom(l).format(SchoolServer.SHOWN)
                        + " and " + finalizeTo(l).format(SchoolServer.SHOWN) + ".");
            }
            Set<Long> groups = selectedGroups(l);
            if (groups.isEmpty()) throw conflict("Choose the groups of this lesson first.");
            List<JsonObject> themes = themes(l, occurrence(l, s.courseLessons(l.in, l.courseId())));
            for (long g : groups) {
                boolean has = false;
                for (JsonObject t : themes) has |= num(t, "group_id", 0) == g && !titles(List.of(t)).isEmpty();
                if (!has) throw conflict("Every group needs a theme before the lesson can be ended.");
            }
        }
        st(l).state = state;
        return null;
    }

    /** GET lecture/{id}/about */
    private Object about(Req r) {
        Lesson l = lessonOf(r);
        List<Lesson> all = s.courseLessons(l.in, l.courseId());
        int k = occurrence(l, all);
        List<JsonObject> hours = new ArrayList<>();
        for (JsonObject h : l.hours()) {
            hours.add(obj("id", id(h), "name", str(h, "name"), "classroom", obj("name", l.classroom()),
                    "lecture_progress", obj("current", k, "total", all.size())));
        }
        List<JsonObject> lecturers = new ArrayList<>();
        for (long t : l.teacherIds()) {
            JsonObject p = staffPerson(l.in, t, r);
            if (p != null) lecturers.add(p);
        }
        // two duty students a lesson, in turn among the selected groups' students
        List<JsonObject> pool = new ArrayList<>();
        Set<Long> selected = selectedGroups(l);
        for (JsonObject st : l.students()) if (selected.contains(num(st, "group", 0))) pool.add(st);
        List<JsonObject> duty = new ArrayList<>();
        for (int i = 0; i < Math.min(2, pool.size()); i++) duty.add(studentPerson(l.in, pool.get((2 * (k - 1) + i) % pool.size()), r));
        return obj("date", l.date, "hours", hours, "course", str(l.subject(), "name") + " " + l.departmentNames(),
                "lecturers", lecturers, "duty_students", duty);
    }

    private boolean plannedAbsence(Inst in, long student, LocalDate d) {
        for (JsonObject p : list(in.json, "planned_absences")) {
            if (num(p, "student", 0) == student && !d.isBefore(School.date(p, "from")) && !d.isAfter(School.date(p, "to"))) return true;
        }
        return false;
    }

    /** GET lecture/{id}/overview: the previous lesson's themes, this lesson's themes and each student's absences. */
    private Object overview(Req r) {
        Lesson l = lessonOf(r);
        List<Lesson> all = s.courseLessons(l.in, l.courseId());
        int k = occurrence(l, all);
        List<JsonObject> previous = new ArrayList<>();
        if (k >= 2) for (String t : titles(themes(all.get(k - 2), k - 1))) previous.add(obj("type", "theme", "title", t));
        Map<Long, String> hourNames = new HashMap<>();
        for (JsonObject h : l.hours()) hourNames.put(id(h), str(h, "name"));
        // students marked absent in this teacher's earlier lessons of the day
        Set<Long> absentEarlier = new LinkedHashSet<>();
        for (Lesson other : s.lessonsOn(l.in, r.userId(), l.date)) {
            LectureState ost = lectures.get(other.key());
            if (other.start().isBefore(l.start()) && ost != null) {
                for (JsonObject a : ost.absences) absentEarlier.add(num(a, "user_id", 0));
            }
        }
        LectureState st = lectures.get(l.key());
        List<JsonObject> absences = new ArrayList<>();
        for (JsonObject student : l.students()) {
            long sid = id(student);
            List<JsonObject> notes = new ArrayList<>(), late = new ArrayList<>();
            if (st != null) {
                for (JsonObject a : st.absences) {
                    if (num(a, "user_id", 0) == sid) notes.add(obj("comment", str(a, "comment"), "hour", hourRef(a, hourNames)));
                }
                for (JsonObject b : st.belated) {
                    if (num(b, "user_id", 0) == sid) {
                        late.add(obj("comment", str(b, "comment"), "hour", hourRef(b, hourNames), "time", b.get("time")));
                    }
                }
            }
            absences.add(obj("student_id", sid, "absence_preselected", plannedAbsence(l.in, sid, l.date),
                    "absence_suggested", absentEarlier.contains(sid) && notes.isEmpty(), "absences", notes, "belated", late));
        }
        return obj("previous_lecture", obj("items", previous), "themes", themes(l, k), "student_absences", absences);
    }

    private static JsonObject hourRef(JsonObject entry, Map<Long, String> names) {
        long h = num(entry, "hour_id", 0);
        return obj("id", h, "name", names.get(h));
    }

    /** POST lecture/{id}/overview {absences, belated, themes}: each list sent replaces the stored one. */
    private Object postOverview(Req r) {
        Lesson l = lessonOf(r);
        JsonObject b = r.json();
        Set<Long> students = new LinkedHashSet<>(), hours = new LinkedHashSet<>();
        for (JsonObject st : l.students()) students.add(id(st));
        for (JsonObject h : l.hours()) hours.add(id(h));
        List<Long> groups = l.groupIds();
        LectureState st = st(l);
        if (b.has("absences") && b.get("absences").isJsonArray()) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list(b, "absences")) {
                check(students, num(a, "user_id", 0), "student");
                check(hours, num(a, "hour_id", 0), "school hour");
                out.add(obj("user_id", num(a, "user_id", 0), "hour_id", num(a, "hour_id", 0), "comment", str(a, "comment"),
                        "absence_preselected", flag(a, "absence_preselected")));
            }
            st.absences = out;
        }
        if (b.has("belated") && b.get("belated").isJsonArray()) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list(b, "belated")) {
                check(students, num(a, "user_id", 0), "student");
                check(hours, num(a, "hour_id", 0), "school hour");
                LocalTime t = time(a, "time");
                out.add(obj("user_id", num(a, "user_id", 0), "hour_id", num(a, "hour_id", 0), "comment", str(a, "comment"), "time", t));
            }
            st.belated = out;
        }
        if (b.has("themes") && b.get("themes").isJsonArray()) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(b, "themes")) {
                check(hours, num(t, "hour_id", 0), "school hour");
                check(groups, num(t, "group_id", 0), "group");
                out.add(obj("group_id", num(t, "group_id", 0), "hour_id", num(t, "hour_id", 0), "title", str(t, "title") == null ? "" : str(t, "title")));
            }
            st.themes = out;
        }
        return null;
    }

    private static void check(java.util.Collection<Long> known, long id, String what) {
        if (!known.contains(id)) throw bad("The " + what + " " + id + " is not part of this lesson.");
    }

    /** GET lecture/{id}/themes?from=<last id>&limit= : earlier lessons of the course with their themes, newest first. */
    private Object themeHistory(Req r) {
        Lesson l = lessonOf(r);
        List<Lesson> all = s.courseLessons(l.in, l.courseId());
        int k = occurrence(l, all);
        List<JsonObject> history = new ArrayList<>();
        for (int i = k - 2; i >= 0; i--) {
            Lesson p = all.get(i);
            List<String> t = titles(themes(p, i + 1));
            if (t.isEmpty()) continue;
            history.add(obj("department", p.departmentNames(), "id", p.id(), "date", p.date, "hour", hourLabel(p), "title", String.join(" / ", t)));
        }
        return obj("items", page(history, r.qLong("from", 0), (int) r.qLong("limit", 20)));
    }

    /** The items after the one whose id is from (all when from is unknown or <= 0), at most limit of them. */
    static List<JsonObject> page(List<JsonObject> list, long from, int limit) {
        int start = 0;
        if (from > 0) {
            for (int i = 0; i < list.size(); i++) if (id(list.get(i)) == from) start = i + 1;
        }
        if (limit <= 0) limit = 20;
        return new ArrayList<>(list.subList(Math.min(start, list.size()), Math.min(list.size(), start + limit)));
    }

    /** GET lecture/{id}/praises: each student's praises, improvements and comments given in this lesson. */
    private Object praises(Req r) {
        Lesson l = lessonOf(r);
        LectureState st = lectures.get(l.key());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject student : l.students()) {
            JsonObject m = st == null ? null : st.marks.get(id(student));
            JsonObject row = obj("student_id", id(student));
            for (String k : new String[]{"comments", "improvments", "praises"}) {
                row.add(k, m != null && m.has(k) ? m.get(k).deepCopy() : js(List.of()));
            }
            out.add(row);
        }
        return obj("students", out);
    }

    /** POST lecture/{id}/praises {students, category_id, comment} */
    private Object postPraises(Req r) {
        Lesson l = lessonOf(r);
        JsonObject b = r.json();
        List<Long> students = School.ids(b, "students");
        if (students.isEmpty()) throw bad("Choose at least one student.");
        Set<Long> known = new LinkedHashSet<>();
        for (JsonObject st : l.students()) known.add(id(st));
        for (long sid : students) check(known, sid, "student");
        String comment = str(b, "comment");
        long category = num(b, "category_id", 0);
        String kind = "comments", title = null;
        if (category != 0) {
            JsonObject c = s.data.getAsJsonObject("categories");
            for (JsonObject p : list(c, "praises")) if (id(p) == category) { kind = "praises"; title = str(p, "title"); }
            for (JsonObject p : list(c, "improvements")) if (id(p) == category) { kind = "improvments"; title = str(p, "title"); }
            if (title == null) throw bad("Unknown category " + category + ".");
        } else if (comment == null || comment.trim().isEmpty()) {
            throw bad("Choose a category or write a comment.");
        }
        LectureState st = st(l);
        for (long sid : students) {
            JsonObject m = st.marks.computeIfAbsent(sid, x -> new JsonObject());
            School.array(m, kind).add(obj("id", st.nextMark++, "category_id", category == 0 ? null : category, "title", title,
                    "comment", comment, "date", l.date, "author", fullName(r.user)));
        }
        return null;
    }

    /** POST lecture/{id}/groups {selected_group_ids, remember_selection} */
    private Object postGroups(Req r) {
        Lesson l = lessonOf(r);
        JsonObject b = r.json();
        List<Long> ids = School.ids(b, "selected_group_ids");
        if (ids.isEmpty()) throw bad("Choose at least one group.");
        for (long g : ids) check(l.groupIds(), g, "group");
        Set<Long> selected = new LinkedHashSet<>();
        for (long g : l.groupIds()) if (ids.contains(g)) selected.add(g);
        st(l).groups = selected;
        if (flag(b, "remember_selection")) remembered.put(l.in.id + ":" + l.courseId(), new LinkedHashSet<>(selected));
        return null;
    }
}
