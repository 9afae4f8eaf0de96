/*
 * School server stand-in (see SchoolServer): the parent/student endpoints of the app (dormant in
 * the teacher build, reached from push intents): messages and contacts, absences with excuses and
 * plans, articles and their comments, grades, homework, evaluations, commendations, office hours,
 * elective courses, meals, the child, the news feed. Served from the "family" part of
 * stubs/server/school.json; what the app posts changes that data in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.School.Inst;
import stubs.server.SchoolServer.Req;

import static stubs.server.School.date;
import static stubs.server.School.dateTime;
import static stubs.server.School.flag;
import static stubs.server.School.id;
import static stubs.server.School.ids;
import static stubs.server.School.list;
import static stubs.server.School.num;
import static stubs.server.School.str;
import static stubs.server.School.time;
import static stubs.server.SchoolServer.bad;
import static stubs.server.SchoolServer.conflict;
import static stubs.server.SchoolServer.items;
import static stubs.server.SchoolServer.js;
import static stubs.server.SchoolServer.notFound;
import static stubs.server.SchoolServer.obj;
import static stubs.server.TeacherApi.page;

final class FamilyApi {

    private final SchoolServer srv;
    private final School s;
    /**
     * The family object of the school data; handlers read and change it directly, so a post is
     * seen by every later request served here.
     */
    private final JsonObject f;
    /**
     * One counter for the ids of new conversations, messages, planned absences and comments, so
     * ids made here never repeat one another.
     */
    private long nextId = 100000;
    /**
     * Keys of the form type:id reported read by notificationRead; newsfeed takes each entry's read
     * flag from here.
     */
    private final Set<String> readNotifications = new HashSet<>();

    FamilyApi(SchoolServer srv) {
        this.srv = srv;
        this.s = srv.school;
        this.f = s.data.getAsJsonObject("family");
    }

    void routes() {
        srv.route("GET conversations", true, this::conversations);
        srv.route("POST conversations", true, this::createConversation);
        srv.route("GET conversations/contacts", true, this::contacts);
        srv.route("GET conversations/*/messages/*", true, this::thread);
        srv.route("POST conversations/*/messages/*", true, this::reply);
        srv.route("DELETE conversations/*", true, this::deleteConversation);
        srv.route("GET conversations/*/drafts", true, this::draft);
        srv.route("POST conversations/*/drafts", true, this::updateDraft);
        srv.route("GET absences", true, this::absences);
        srv.route("POST absences/excuse", true, this::excuse);
        srv.route("POST absences/plan", true, this::plan);
        srv.route("GET articles", true, this::articles);
        srv.route("GET articles/*", true, this::article);
        srv.route("GET articles/*/comments", true, this::comments);
        srv.route("POST articles/*", true, this::comment);
        srv.route("GET grades", true, this::grades);
        srv.route("GET grades/classes/*", true, this::classGrades);
        srv.route("GET homework", true, this::homework);
        srv.route("GET homework/classes/*", true, this::classHomework);
        srv.route("GET homework/*", true, this::homeworkDetail);
        srv.route("POST homework/classes/*/*", true, this::homeworkDone);
        srv.route("GET evaluations", true, this::evaluations);
        srv.route("GET praises_and_improvements", true, this::commendations);
        srv.route("GET office_hours", true, this::officeHours);
        srv.route("PUT office_hours", true, this::attendOfficeHour);
        // A deep copy is returned, so nothing done to the response can reach the stored list that
        // orderElectives rewrites.
        srv.route("GET elective_courses", true, r -> f.getAsJsonObject("electives").deepCopy());
        srv.route("POST elective_courses", true, this::orderElectives);
        srv.route("GET meals", true, this::meals);
        srv.route("GET meals/menus", true, this::menus);
        srv.route("GET meals/status", true, this::mealStatus);
        srv.route("POST meals/meal", true, this::orderMeal);
        srv.route("DELETE meals/meal/*", true, this::cancelMeal);
        // child(r) builds a fresh copy with its image URL; children wraps that one child in a
        // one-item list.
        srv.route("GET me/child", true, r -> child(r));
        srv.route("GET children", true, r -> items(List.of(child(r))));
        srv.route("PUT me/child/notification/read", true, this::notificationRead);
        srv.route("GET newsfeed", true, this::newsfeed);
    }

    /**
     * Linear search by id; a missing id ends the request with notFound naming what was sought, so
     * callers never get null.
     */
    private static JsonObject find(List<JsonObject> list, long id, String what) {
        for (JsonObject o : list) if (id(o) == id) return o;
        throw notFound("There is no " + what + " " + id + ".");
    }

    /**
     * Sorts in place by the text under key, ties broken by id, then reverses the whole order:
     * latest first, and on equal keys the higher id first. ISO date strings of one form compare as
     * text in time order.
     */
    private static List<JsonObject> byDateDesc(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, key)).thenComparing(o -> id(o)).reversed());
        return list;
    }

    /**
     * The name is the text after the last slash (a reference without a slash is its own name); the
     * mime type comes from that name and the URL from the full reference.
     */
    private JsonObject file(Req r, String ref, long id) {
        String name = ref.substring(ref.lastIndexOf('/') + 1);
        return obj("name", name, "id", id, "mimetype", SchoolServer.mimeType(name), "file", r.url(ref));
    }

    /**
     * Each attachment id of the body becomes a stored upload reference through the server, in the
     * order given.
     */
    private List<String> uploadRefs(JsonObject body) {
        List<String> refs = new ArrayList<>();
        for (long id : ids(body, "attachment_ids")) refs.add(srv.uploadRef(id));
        return refs;
    }

    // ---------------------------------------------------------------- messages

    private boolean mine(JsonObject c, long me) {
        // A conversation belongs to a user only when their id is among its participants; the list
        // and conversation() both use this to hide other people's conversations.
        return ids(c, "participants").contains(me);
    }

    private JsonObject sender(long id) {
        return obj("id", id, "name", s.personName(id));
    }

    /**
     * Someone else's conversation gives the same notFound as a missing one, so ids of others'
     * conversations can't be told apart from unknown ids.
     */
    private JsonObject conversation(long id, long me) {
        for (JsonObject c : list(f, "conversations")) if (id(c) == id && mine(c, me)) return c;
        throw notFound("There is no conversation " + id + ".");
    }

    /** GET conversations?[from]&limit&filter=received|sent|drafts */
    private Object conversations(Req r) {
        // Without a filter the received view is used; any value other than the three names is
        // rejected inside the loop.
        String filter = r.q("filter") == null ? "received" : r.q("filter");
        long me = r.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(f, "conversations")) {
            if (!mine(c, me)) continue;
            List<Sender> others = new ArrayList<>();
            for (long p : ids(c, "participants")) if (p != me) others.add(new Sender(p));
            List<JsonObject> msgs = list(c, "messages");
            JsonObject lastOther = null, lastMine = null;
            boolean seen = true, attachments = false;
            // One pass finds the last message from the user and the last from anyone else, in
            // stored order; it also notes whether any message from others is unseen and whether
            // any message has attachments.
            for (JsonObject m : msgs) {
                boolean own = num(m, "sender", 0) == me;
                if (own) lastMine = m; else lastOther = m;
                if (!own && !flag(m, "seen")) seen = false;
                attachments |= m.has("attachments") && m.getAsJsonArray("attachments").size() > 0;
            }
            JsonObject shown;
            long from;
            // Drafts show the draft's updated time, sent shows the user's last message, received
            // shows the last message from others and names its sender. A conversation with nothing
            // to show in the chosen view is skipped; one where only the user wrote never appears
            // under received.
            if ("drafts".equals(filter)) {
                if (!flag(c, "draft")) continue;
                shown = obj("date", str(c, "updated"));
                from = me;
            } else if ("sent".equals(filter)) {
                if (flag(c, "draft") || lastMine == null) continue;
                shown = lastMine;
                from = me;
            } else if ("received".equals(filter)) {
                if (flag(c, "draft") || lastOther == null) continue;
                shown = lastOther;
                from = num(lastOther, "sender", 0);
            } else {
                throw bad("filter must be received, sent or drafts.");
            }
            // In received, reply_to is the writer of the last other message; in sent and drafts it
            // is the first other participant, or the user when there is none.
            long replyTo = "received".equals(filter) ? from : others.isEmpty() ? me : others.get(0).id;
            List<JsonObject> participants = new ArrayList<>();
            for (Sender o : others) participants.add(sender(o.id));
            // seen is computed only for received, and the other views always report true. The
            // extra sort key holds the local date-time as ISO text for byDateDesc and is removed
            // before paging.
            out.add(obj("id", id(c), "sender", sender(from), "participants", participants, "subject", str(c, "subject"),
                    "seen", "received".equals(filter) ? seen : true, "date", dateTime(shown, "date").atZone(s.zone),
                    "has_attachments", attachments, "reply_to", sender(replyTo), "sort", dateTime(shown, "date").toString()));
        }
        byDateDesc(out, "sort");
        for (JsonObject o : out) o.remove("sort");
        // Paging follows sorting, with from defaulting to 0 and limit to 20.
        return items(page(out, r.qLong("from", 0), (int) r.qLong("limit", 20)));
    }

    /**
     * Holds one other participant's id while a conversation row is built.
     */
    private static final class Sender {
        final long id;

        Sender(long id) {
            this.id = id;
        }
    }

    /**
     * Returns a deep copy of the stored contact groups, so the response can't change them.
     */
    private Object contacts(Req r) {
        JsonArray groups = f.getAsJsonArray("contacts").deepCopy();
        return obj("items", groups);
    }

    /** GET conversations/{cid}/messages/{rid}?[from]&limit : newest first; marks the others' messages as seen. */
    private Object thread(Req r) {
        // The response is built before the messages are marked seen, so each message reports the
        // state it had before this request; the user's own messages always count as seen. Every
        // message of the conversation is marked, not just the page returned.
        JsonObject c = conversation(r.id(1), r.userId());
        if (flag(c, "draft")) throw notFound("The conversation " + id(c) + " is a draft.");
        List<JsonObject> msgs = list(c, "messages");
        // Only the first stored message is flagged initial; -1 matches no message id, and with no
        // messages the loop doesn't run.
        long first = msgs.isEmpty() ? -1 : id(msgs.get(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : msgs) {
            List<JsonObject> files = new ArrayList<>();
            // Attachments are numbered 1, 2 and so on only so the file helper can build them; the
            // id is then removed, leaving name, mime type and URL.
            long n = 1;
            for (JsonElement a : School.array(m, "attachments")) {
                JsonObject fo = file(r, a.getAsString(), n++);
                fo.remove("id");
                files.add(fo);
            }
            out.add(obj("id", id(m), "sender", sender(num(m, "sender", 0)), "date", dateTime(m, "date").atZone(s.zone),
                    "sync_id", str(m, "sync_id"), "message", str(m, "text"), "attachments", files, "initial", id(m) == first,
                    "seen", num(m, "sender", 0) == r.userId() || flag(m, "seen")));
        }
        // reply and fill append new messages at the end, so reversing the stored order puts the
        // newest first before paging.
        java.util.Collections.reverse(out);
        List<JsonObject> shown = page(out, r.qLong("from", 0), (int) r.qLong("limit", 20));
        for (JsonObject m : msgs) m.addProperty("seen", true);
        return obj("items", shown, "subject", str(c, "subject"));
    }

    private JsonObject newMessage(long me, String text, String syncId, List<String> refs) {
        // A stored message stamped with the server clock's now and already seen, carrying its
        // attachment references; each call takes a new id.
        return obj("id", nextId++, "sender", me, "date", s.now().toString(), "seen", true, "text", text, "sync_id", syncId,
                "attachments", refs);
    }

    /** POST conversations/{cid}/messages/{rid} {sync_id, message, attachment_ids} */
    private Object reply(Req r) {
        JsonObject c = conversation(r.id(1), r.userId());
        // A draft can't get replies (409), and a blank message is rejected (400). A message whose
        // sync_id is already in the conversation is accepted but not added, so resending the same
        // post adds it once; with no sync_id nothing matches.
        if (flag(c, "draft")) throw conflict("Send the draft first.");
        JsonObject b = r.json();
        String text = str(b, "message");
        if (text == null || text.trim().isEmpty()) throw bad("The message is empty.");
        String sync = str(b, "sync_id");
        for (JsonObject m : list(c, "messages")) {
            if (sync != null && sync.equals(str(m, "sync_id"))) return null; // already received
        }
        School.array(c, "messages").add(newMessage(r.userId(), text, sync, uploadRefs(b)));
        srv.record("reply in conversation " + id(c) + ", attachment ids " + ids(b, "attachment_ids"));
        return null;
    }

    /** Fills a conversation from a SentMessageRequest; send=true turns it into a sent conversation. */
    private void fill(JsonObject c, JsonObject b, long me) {
        List<Long> recipients = ids(b, "recipient_ids");
        JsonObject content = b.has("content") ? b.getAsJsonObject("content") : new JsonObject();
        boolean send = flag(b, "send");
        String subject = str(b, "subject"), text = str(content, "message");
        // The checks apply only when sending, so a saved draft may have no recipients and no text.
        if (send) {
            if (recipients.isEmpty()) throw bad("Choose at least one recipient.");
            if (text == null || text.trim().isEmpty()) throw bad("The message is empty.");
        }
        // The user always comes first among the participants and is dropped from the recipients;
        // other repeated ids stay as given.
        List<Long> participants = new ArrayList<>();
        participants.add(me);
        for (long id : recipients) if (id != me) participants.add(id);
        List<String> refs = uploadRefs(content);
        c.add("participants", js(participants));
        c.addProperty("subject", subject == null ? "" : subject);
        // Sending clears the draft fields and appends the first message; saving keeps recipients,
        // text and attachment references on the conversation and stamps updated, which the drafts
        // view shows.
        if (send) {
            c.remove("draft");
            c.remove("recipient_ids");
            c.remove("message");
            c.remove("attachments");
            School.array(c, "messages").add(newMessage(me, text, str(b, "sync_id"), refs));
            srv.record("message " + id(c) + " to " + recipients + ", attachment ids " + ids(content, "attachment_ids"));
        } else {
            c.addProperty("draft", true);
            c.add("recipient_ids", js(recipients));
            c.addProperty("message", text == null ? "" : text);
            c.add("attachments", js(refs));
            c.addProperty("updated", s.now().toString());
        }
    }

    /** POST conversations (SentMessageRequest): a new conversation, or a draft when send is false. */
    private Object createConversation(Req r) {
        JsonObject b = r.json();
        // The id is taken before fill, so a rejected send uses up an id but adds no conversation.
        JsonObject c = obj("id", nextId++);
        fill(c, b, r.userId());
        f.getAsJsonArray("conversations").add(c);
        return obj("id", id(c));
    }

    private Object draft(Req r) {
        JsonObject c = conversation(r.id(1), r.userId());
        // Only drafts answer here; a sent conversation gives notFound.
        if (!flag(c, "draft")) throw notFound("The conversation " + id(c) + " is not a draft.");
        return obj("recipient_ids", c.get("recipient_ids"), "message", str(c, "message"), "subject", str(c, "subject"));
    }

    /** POST conversations/{id}/drafts (SentMessageRequest): saves the draft, or sends it when send is true. */
    private Object updateDraft(Req r) {
        JsonObject c = conversation(r.id(1), r.userId());
        // A conversation that is no longer a draft is a conflict here, unlike GET drafts, which
        // answers notFound.
        if (!flag(c, "draft")) throw conflict("The conversation " + id(c) + " is not a draft.");
        fill(c, r.json(), r.userId());
        return obj("id", id(c));
    }

    private Object deleteConversation(Req r) {
        // Only a participant can delete, and the conversation goes for every participant, since
        // there is one shared list.
        JsonObject c = conversation(r.id(1), r.userId());
        JsonArray all = f.getAsJsonArray("conversations");
        all.remove(c);
        return null;
    }

    // ---------------------------------------------------------------- absences

    private Object absences(Req r) {
        // One row per absence with its hour counts: excused, unexcused, and missing for any other
        // state. The summary adds hours for excused and unexcused but counts absences for
        // unmanaged; two absences with hours (excused, unexcused) and (unexcused, no state), the
        // second unmanaged, give excused 1, unexcused 2, unmanaged 1.
        List<JsonObject> out = new ArrayList<>();
        int unexcused = 0, excused = 0, unmanaged = 0;
        for (JsonObject a : list(f, "absences")) {
            int ex = 0, notEx = 0, missing = 0;
            List<JsonObject> hours = new ArrayList<>();
            for (JsonObject h : list(a, "hours")) {
                String state = str(h, "state");
                if ("excused".equals(state)) ex++;
                else if ("unexcused".equals(state)) notEx++;
                else missing++;
                hours.add(obj("value", str(h, "value"), "class_short_name", str(h, "class_short_name"), "state", state,
                        "from", time(h, "from"), "to", time(h, "to"), "class_name", str(h, "class_name")));
            }
            excused += ex;
            unexcused += notEx;
            if ("unmanaged".equals(str(a, "state"))) unmanaged++;
            List<JsonObject> files = new ArrayList<>();
            long n = 1;
            // Attachment ids are the absence id times 100 plus position, so absence 7 with two
            // files gives 701 and 702.
            for (JsonElement e : School.array(a, "attachments")) files.add(file(r, e.getAsString(), id(a) * 100 + n++));
            out.add(obj("date", date(a, "date"), "state", str(a, "state"), "excuse_written_date", date(a, "excuse_written_date"),
                    "excuse_description", str(a, "excuse_description"), "excused_count", ex, "not_excused_count", notEx,
                    "missing_count", missing, "id", id(a), "attachments", files, "hours", hours, "seen", flag(a, "seen")));
            // The row carries seen as it was before this call; marking it afterwards means only
            // the first listing shows an absence as unseen.
            a.addProperty("seen", true);
        }
        byDateDesc(out, "date");
        return obj("summary", obj("unexcused_hours", unexcused, "unmanaged_absences", unmanaged, "excused_hours", excused), "items", out);
    }

    /** POST absences/excuse {message, attachment_ids, absence_ids}: the absences become "written". */
    private Object excuse(Req r) {
        // Every id is checked before any absence changes, so one unknown (404) or already handled
        // (409) absence leaves them all as they were. All chosen absences then share the message,
        // today's date and the same attachment references.
        JsonObject b = r.json();
        List<Long> absenceIds = ids(b, "absence_ids");
        if (absenceIds.isEmpty()) throw bad("Choose the absences to excuse.");
        String message = str(b, "message");
        if (message == null || message.trim().isEmpty()) throw bad("Write the reason for the absence.");
        List<JsonObject> chosen = new ArrayList<>();
        for (long id : absenceIds) {
            JsonObject a = find(list(f, "absences"), id, "absence");
            if (!"unmanaged".equals(str(a, "state"))) throw conflict("The absence of " + str(a, "date") + " is already excused.");
            chosen.add(a);
        }
        List<String> refs = uploadRefs(b);
        for (JsonObject a : chosen) {
            a.addProperty("state", "written");
            a.addProperty("excuse_description", message);
            a.addProperty("excuse_written_date", s.today().format(SchoolServer.DATE));
            a.add("attachments", js(refs));
        }
        return null;
    }

    /** POST absences/plan {message, attachment_ids}: a new planned absence from today. */
    private Object plan(Req r) {
        // A planned absence has no hours and is not unmanaged, so it adds nothing to the summary
        // counts of absences().
        JsonObject b = r.json();
        String message = str(b, "message");
        if (message == null || message.trim().isEmpty()) throw bad("Write the reason for the absence.");
        f.getAsJsonArray("absences").add(obj("id", nextId++, "date", s.today(), "state", "planned", "seen", true,
                "excuse_written_date", s.today(), "excuse_description", message, "attachments", uploadRefs(b), "hours", List.of()));
        return null;
    }

    // ---------------------------------------------------------------- articles

    private static int countComments(JsonArray comments) {
        int n = 0;
        for (JsonElement e : comments) n += 1 + countComments(School.array(e.getAsJsonObject(), "subcomments"));
        return n;
    }

    /**
     * Latest created first, then paged; the image URL is built from the stored image path.
     */
    private Object articles(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(f, "articles")) {
            out.add(obj("id", id(a), "title", str(a, "title"), "created", str(a, "created"), "summary", str(a, "summary"),
                    "comments_count", countComments(School.array(a, "comments")), "image", r.url(str(a, "image")),
                    "recommended_count", num(a, "recommended_count", 0), "author", str(a, "author")));
        }
        byDateDesc(out, "created");
        return items(page(out, r.qLong("from", 0), (int) r.qLong("limit", 20)));
    }

    /**
     * did_recommend is always false, and recommended_count is reported as stored, since no handler
     * here changes it.
     */
    private Object article(Req r) {
        JsonObject a = find(list(f, "articles"), r.id(1), "article");
        return obj("id", id(a), "title", str(a, "title"), "content", str(a, "content"), "author", str(a, "author"),
                "image", r.url(str(a, "image")), "recommended_count", num(a, "recommended_count", 0),
                "comments_count", countComments(School.array(a, "comments")), "did_recommend", false);
    }

    /**
     * Copies the comment tree recursively, keeping the fields listed and turning created into a
     * time in the school's zone.
     */
    private JsonArray commentsOut(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("id", id(c), "content", str(c, "content"), "subcomments", commentsOut(School.array(c, "subcomments")),
                    "author", str(c, "author"), "created", dateTime(c, "created").atZone(s.zone)));
        }
        return out;
    }

    private Object comments(Req r) {
        JsonObject a = find(list(f, "articles"), r.id(1), "article");
        return obj("items", commentsOut(School.array(a, "comments")));
    }

    /**
     * Depth-first search through replies; null when no comment has the id, which comment() turns
     * into notFound.
     */
    private static JsonObject findComment(JsonArray comments, long id) {
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            if (id(c) == id) return c;
            JsonObject sub = findComment(School.array(c, "subcomments"), id);
            if (sub != null) return sub;
        }
        return null;
    }

    /** POST articles/{id} {content} or {content, comment_id}: a comment, or a reply to a comment. */
    private Object comment(Req r) {
        // A comment_id that is absent or 0 posts at the top level; a positive one must exist at
        // any depth, and the new comment becomes its last reply. The author is the requesting
        // user's full name.
        JsonObject a = find(list(f, "articles"), r.id(1), "article");
        JsonObject b = r.json();
        String content = str(b, "content");
        if (content == null || content.trim().isEmpty()) throw bad("The comment is empty.");
        JsonArray target = School.array(a, "comments");
        long parent = num(b, "comment_id", 0);
        if (parent > 0) {
            JsonObject c = findComment(target, parent);
            if (c == null) throw notFound("There is no comment " + parent + ".");
            target = School.array(c, "subcomments");
        }
        target.add(obj("id", nextId++, "author", School.fullName(r.user), "created", s.now().toString(), "content", content,
                "subcomments", new JsonArray()));
        return null;
    }

    // ---------------------------------------------------------------- grades

    private static String rank(String value) {
        // Ranks a numeric grade: 4 and above good, from 3 up to 4 average, below 3 poor. A null or
        // non-numeric value gives null, which average() also uses to skip such grades.
        try {
            double v = Double.parseDouble(value);
            return v >= 4 ? "good" : v >= 3 ? "average" : "poor";
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Average of the numeric grades that no later grade overrides, as "4.50"; null without any. */
    private static String average(JsonObject subject) {
        // Overrides are gathered from all semesters first, so a grade can be overridden from
        // another semester. With grades 5, 4 and 3 where a later grade lists the 3 under
        // overrides, the average is (5 + 4) / 2 = 4.5, shown as "4.50".
        Set<Long> overridden = new HashSet<>();
        for (JsonObject sem : list(subject, "semesters")) for (JsonObject g : list(sem, "grades")) overridden.addAll(ids(g, "overrides"));
        double sum = 0;
        int n = 0;
        for (JsonObject sem : list(subject, "semesters")) {
            for (JsonObject g : list(sem, "grades")) {
                if (overridden.contains(id(g)) || rank(str(g, "value")) == null) continue;
                sum += Double.parseDouble(str(g, "value"));
                n++;
            }
        }
        // Rounded half up to two places, so 11 / 3 gives "3.67"; with no grade counted the result
        // is null.
        return n == 0 ? null : new BigDecimal(sum / n).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private JsonObject gradeItem(JsonObject g) {
        return obj("id", id(g), "type_name", str(g, "type_name"), "overrides_ids", ids(g, "overrides"),
                "grade_rank", rank(str(g, "value")), "value", str(g, "value"));
    }

    private JsonObject gradeBase(JsonObject subject) {
        // The subject's rank derives from its average, so a subject without numeric grades gets a
        // null rank as well as a null average.
        String avg = average(subject);
        return obj("id", id(subject), "name", str(subject, "name"), "short_name", str(subject, "short_name"),
                "grade_type", str(subject, "grade_type"), "grade_rank", rank(avg), "is_excused", flag(subject, "is_excused"),
                "average_grade", avg);
    }

    private JsonObject finalEntry(JsonObject fin) {
        // A null final entry stays null.
        if (fin == null) return null;
        return obj("value", str(fin, "value"), "id", id(fin), "date", date(fin, "date"), "inserted_by", inserter(num(fin, "inserted_by", 0)));
    }

    private JsonObject inserter(long id) {
        // An inserter id of 0 means none and gives null; classGrades then leaves inserted_by out
        // of the grade.
        return id == 0 ? null : obj("id", id, "name", s.personName(id));
    }

    /**
     * The list gives only each final grade's value; classGrades gives the full entry with date and
     * inserter.
     */
    private Object grades(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject subject : list(f, "grades")) {
            JsonObject row = gradeBase(subject);
            List<JsonObject> semesters = new ArrayList<>();
            for (JsonObject sem : list(subject, "semesters")) {
                List<JsonObject> grades = new ArrayList<>();
                for (JsonObject g : list(sem, "grades")) grades.add(gradeItem(g));
                JsonObject fin = sem.has("final") ? sem.getAsJsonObject("final") : null;
                semesters.add(obj("id", id(sem), "grades", grades, "final_grade", fin == null ? null : obj("value", str(fin, "value"))));
            }
            JsonObject fin = subject.has("final") ? subject.getAsJsonObject("final") : null;
            row.add("final_grade", fin == null ? null : obj("value", str(fin, "value")));
            row.add("semesters", js(semesters));
            out.add(row);
        }
        return items(out);
    }

    private Object classGrades(Req r) {
        // r.id(2) is the subject id in grades/classes/{id}. Each grade has one stored date,
        // reported as date, inserted_at and notified_at alike.
        JsonObject subject = find(list(f, "grades"), r.id(2), "subject");
        JsonObject row = gradeBase(subject);
        List<JsonObject> semesters = new ArrayList<>();
        for (JsonObject sem : list(subject, "semesters")) {
            List<JsonObject> grades = new ArrayList<>();
            for (JsonObject g : list(sem, "grades")) {
                JsonObject d = gradeItem(g);
                d.add("date", js(date(g, "date")));
                d.add("inserted_at", js(date(g, "date")));
                d.add("notified_at", js(date(g, "date")));
                if (str(g, "comment") != null) d.addProperty("comment", str(g, "comment"));
                d.addProperty("grade_category", str(g, "category"));
                JsonObject by = inserter(num(g, "inserted_by", 0));
                if (by != null) d.add("inserted_by", by);
                d.addProperty("subject", str(subject, "name"));
                grades.add(d);
            }
            semesters.add(obj("id", id(sem), "grades", grades, "final_grade", finalEntry(sem.has("final") ? sem.getAsJsonObject("final") : null)));
        }
        JsonObject fin = finalEntry(subject.has("final") ? subject.getAsJsonObject("final") : null);
        if (fin != null) row.add("final_grade", fin);
        row.add("semesters", js(semesters));
        return row;
    }

    // ---------------------------------------------------------------- homework

    private Object homework(Req r) {
        // Groups homework by class_id in first-seen order; a group takes its name from its first
        // homework, and has_changes turns true when any homework in it is unseen. Homework without
        // a class_id falls into class 0.
        Map<Long, JsonObject> bySubject = new LinkedHashMap<>();
        for (JsonObject h : list(f, "homework")) {
            long c = num(h, "class_id", 0);
            JsonObject row = bySubject.computeIfAbsent(c, k -> obj("class_id", k, "name", str(h, "subject"), "has_changes", false));
            if (!flag(h, "seen")) row.addProperty("has_changes", true);
        }
        return items(new ArrayList<>(bySubject.values()));
    }

    private JsonObject assignment(JsonObject h) {
        return obj("id", id(h), "subject", str(h, "subject"), "title", str(h, "title"), "state", str(h, "state"),
                "date", date(h, "date"), "deadline", date(h, "deadline"));
    }

    private Object classHomework(Req r) {
        // A class with no homework is a 404, not an empty list; the rest come latest date first.
        long c = r.id(2);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : list(f, "homework")) if (num(h, "class_id", 0) == c) out.add(assignment(h));
        if (out.isEmpty()) throw notFound("There is no homework for class " + c + ".");
        byDateDesc(out, "date");
        return items(out);
    }

    /** GET homework/{id}: the assignment; it counts as seen from now on. */
    private Object homeworkDetail(Req r) {
        JsonObject h = find(list(f, "homework"), r.id(1), "homework");
        // Once every homework of a class is seen this way, homework() stops reporting has_changes
        // for that class.
        h.addProperty("seen", true);
        JsonObject d = assignment(h);
        d.addProperty("content", str(h, "content"));
        d.addProperty("author", str(h, "author"));
        return d;
    }

    private Object homeworkDone(Req r) {
        // The path is homework/classes/{class}/{id}; homework from another class is a 404. A body
        // without completed set to true records not_completed.
        JsonObject h = find(list(f, "homework"), r.id(3), "homework");
        if (num(h, "class_id", 0) != r.id(2)) throw notFound("There is no homework " + r.id(3) + " in class " + r.id(2) + ".");
        h.addProperty("state", flag(r.json(), "completed") ? "completed" : "not_completed");
        return null;
    }

    // ---------------------------------------------------------------- evaluations, commendations, office hours

    /** GET evaluations?from&limit&filter=future|past : future ones soonest first, past ones latest first. */
    private Object evaluations(Req r) {
        String filter = r.q("filter");
        // The filter is required. An evaluation dated today counts as future.
        if (!"future".equals(filter) && !"past".equals(filter)) throw bad("filter must be future or past.");
        LocalDate today = s.today();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(f, "evaluations")) {
            boolean future = !date(e, "date").isBefore(today);
            if (future != "future".equals(filter)) continue;
            out.add(obj("grade", str(e, "grade"), "subject", str(e, "subject"), "course", str(e, "course"),
                    "type_name", str(e, "type_name"), "date", date(e, "date"), "id", id(e)));
        }
        // Dates sort as ISO text ascending, giving soonest first; past is then reversed to give
        // latest first, before paging.
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "date")));
        if ("past".equals(filter)) java.util.Collections.reverse(out);
        return items(page(out, r.qLong("from", 0), (int) r.qLong("limit", 20)));
    }

    private Object commendations(Req r) {
        List<JsonObject> out = new ArrayList<>();
        // The items are deep copies, so the response can't change the stored commendations; latest
        // date first, then paged.
        for (JsonObject c : list(f, "commendations")) out.add(c.deepCopy());
        byDateDesc(out, "date");
        return items(page(out, r.qLong("from", 0), (int) r.qLong("limit", 20)));
    }

    private Object officeHours(Req r) {
        List<JsonObject> out = new ArrayList<>();
        // Teacher names come from the school's people. The items are sorted by date ascending and
        // not paged.
        for (JsonObject o : list(f, "office_hours")) {
            long teacher = num(o, "teacher", 0);
            out.add(obj("id", id(o), "invitation_id", num(o, "invitation_id", 0), "name", str(o, "name"), "class_name", str(o, "class_name"),
                    "teacher", obj("name", s.personName(teacher), "id", teacher), "classroom", o.get("classroom"),
                    "date", date(o, "date"), "time", obj("start", time(o, "start"), "end", time(o, "end")),
                    "type", str(o, "type"), "attendance", str(o, "attendance")));
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "date")));
        return obj("items", out);
    }

    /** PUT office_hours {id, attending} */
    private Object attendOfficeHour(Req r) {
        // An office hour dated today can still be answered; earlier ones give 409. An absent
        // attending counts as false, and the answer is recorded as declined.
        JsonObject b = r.json();
        JsonObject o = find(list(f, "office_hours"), num(b, "id", 0), "office hour");
        if (date(o, "date").isBefore(s.today())) throw conflict("This office hour is over.");
        o.addProperty("attendance", flag(b, "attending") ? "confirmed" : "declined");
        return null;
    }

    // ---------------------------------------------------------------- electives

    /** POST elective_courses {items:[ids]}: the courses in the chosen order, any others after them. */
    private Object orderElectives(Req r) {
        // Closed ordering is a 403; an empty list, an unknown id or an id listed twice is
        // rejected. Courses 1, 2, 3, 4 with the order [3, 1] become 3, 1, 2, 4: the chosen ones
        // first, the rest in their old order.
        JsonObject e = f.getAsJsonObject("electives");
        if (!flag(e, "election_enabled")) throw new SchoolServer.ApiError(403, 403, "Ordering is closed.", "election_enabled is false");
        List<Long> order = ids(r.json(), "items");
        if (order.isEmpty()) throw bad("Choose at least one course.");
        List<JsonObject> courses = list(e, "items");
        List<JsonObject> sorted = new ArrayList<>();
        for (long id : order) {
            JsonObject c = find(courses, id, "elective course");
            if (sorted.contains(c)) throw bad("Course " + id + " is listed twice.");
            sorted.add(c);
        }
        for (JsonObject c : courses) if (!sorted.contains(c)) sorted.add(c);
        e.add("items", js(sorted));
        return null;
    }

    // ---------------------------------------------------------------- meals

    private JsonObject meals() {
        return f.getAsJsonObject("meals");
    }

    /**
     * The position of a type in this list is the type index built into meal ids.
     */
    private List<String> mealTypes() {
        List<String> out = new ArrayList<>();
        for (JsonObject t : list(meals(), "types")) out.add(str(t, "type"));
        return out;
    }

    /**
     * An unknown or missing type ends the request with 400.
     */
    private JsonObject mealType(String type) {
        for (JsonObject t : list(meals(), "types")) if (str(t, "type").equals(type)) return t;
        throw bad("Unknown meal type " + type + ".");
    }

    /**
     * Each menu's days hold ISO weekday numbers, 1 for Monday to 7 for Sunday, as
     * DayOfWeek.getValue gives.
     */
    private List<JsonObject> menusOn(String type, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list(meals().getAsJsonObject("menus"), type)) {
            if (ids(m, "days").contains((long) d.getDayOfWeek().getValue())) out.add(m);
        }
        return out;
    }

    /**
     * Null when the day has no order of this type; orderMeal reuses an existing order, so there is
     * at most one per day and type.
     */
    private JsonObject order(LocalDate d, String type) {
        for (JsonObject o : list(meals(), "orders")) if (d.equals(date(o, "date")) && type.equals(str(o, "type"))) return o;
        return null;
    }

    /** Orders can change until change_until (e.g. 12:00) on the day before. */
    private LocalDateTime changeUntil(LocalDate d) {
        // A meal on a Wednesday with change_until 12:00 can be changed until Tuesday 12:00; the
        // day before counts even when it is not a school day.
        return d.minusDays(1).atTime(School.time(meals(), "change_until"));
    }

    private static long mealId(LocalDate d, int typeIndex) {
        // The date as yyyyMMdd digits, times 10, plus the type index plus 1: the second type of a
        // day whose digits are D gets D * 10 + 2. cancelMeal splits it back, which holds while
        // there are at most nine types.
        return Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE)) * 10 + typeIndex + 1;
    }

    private static void checkRange(LocalDate from, LocalDate to) {
        // from and to both count, so equal dates are one day; a span of more than 400 days is
        // rejected.
        if (to.isBefore(from)) throw bad("to is before from.");
        if (to.toEpochDay() - from.toEpochDay() > 400) throw bad("The range is too long.");
    }

    /** GET meals?from&to : every meal of every school day, ordered or not. */
    private Object meals(Req r) {
        // One entry for every type on every school day in the range, ordered or not; menu_id is 0
        // when there is no order.
        LocalDate from = r.qDate("from"), to = r.qDate("to");
        checkRange(from, to);
        Inst in = r.inst();
        List<String> types = mealTypes();
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (!s.schoolDay(in, d)) continue;
            for (int i = 0; i < types.size(); i++) {
                JsonObject o = order(d, types.get(i));
                out.add(obj("id", mealId(d, i), "menu_id", o == null ? 0 : num(o, "menu", 0), "date", d, "type", types.get(i),
                        "change_until", changeUntil(d), "ordered", o != null));
            }
        }
        return items(out);
    }

    private Object menus(Req r) {
        // For each school day, every type maps to the menus served on that weekday, which may be
        // an empty list.
        LocalDate from = r.qDate("from"), to = r.qDate("to");
        checkRange(from, to);
        Inst in = r.inst();
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (!s.schoolDay(in, d)) continue;
            JsonObject byType = new JsonObject();
            for (String type : mealTypes()) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject m : menusOn(type, d)) items.add(obj("name", str(m, "name"), "id", id(m), "description", str(m, "description")));
                byType.add(type, js(items));
            }
            out.add(obj("date", d, "menus", byType));
        }
        return items(out);
    }

    /** GET meals/status?from&to : price and subsidy of the ordered meals, how many were ordered and eaten (before today). */
    private Object mealStatus(Req r) {
        // Counts the orders dated inside the range, whether or not the day is a school day. Each
        // adds its type's price and subsidy, so two orders of a type priced P with subsidy S give
        // 2P and 2S; used counts those before today. An order of an unknown type ends the request
        // with 400.
        LocalDate from = r.qDate("from"), to = r.qDate("to");
        checkRange(from, to);
        BigDecimal price = BigDecimal.ZERO, subsidy = BigDecimal.ZERO;
        int ordered = 0, used = 0;
        for (JsonObject o : list(meals(), "orders")) {
            LocalDate d = date(o, "date");
            if (d.isBefore(from) || d.isAfter(to)) continue;
            JsonObject t = mealType(str(o, "type"));
            price = price.add(t.get("price").getAsBigDecimal());
            subsidy = subsidy.add(t.get("subsidy").getAsBigDecimal());
            ordered++;
            if (d.isBefore(s.today())) used++;
        }
        return obj("price", price, "currency", str(meals(), "currency"), "subsidy", subsidy, "ordered", ordered, "used", used);
    }

    /** POST meals/meal {type, date, menu} */
    private Object orderMeal(Req r) {
        JsonObject b = r.json();
        String type = str(b, "type");
        // Only validates the type; its result isn't needed.
        mealType(type);
        LocalDate d = date(b, "date");
        // Checks run in order: type, school day, change deadline, then the menu being served that
        // weekday; the first failure decides the answer.
        if (d == null || !s.schoolDay(r.inst(), d)) throw bad("There are no meals on " + (d == null ? "that day" : d.format(SchoolServer.SHOWN_DATE)) + ".");
        if (s.now().isAfter(changeUntil(d))) throw conflict("Meals for " + d.format(SchoolServer.SHOWN_DATE) + " could be changed until " + changeUntil(d).format(SchoolServer.SHOWN) + ".");
        long menu = num(b, "menu", 0);
        boolean offered = false;
        for (JsonObject m : menusOn(type, d)) offered |= id(m) == menu;
        if (!offered) throw bad("Menu " + menu + " is not served on " + d.format(SchoolServer.SHOWN_DATE) + ".");
        // An existing order for this day and type just gets the new menu.
        JsonObject o = order(d, type);
        if (o == null) School.array(meals(), "orders").add(o = obj("date", d, "type", type));
        o.addProperty("menu", menu);
        return null;
    }

    /** DELETE meals/meal/{id} (id as in GET meals) */
    private Object cancelMeal(Req r) {
        // Reverses mealId: the last digit minus 1 is the type index and the rest is read as
        // yyyyMMdd. A number that is no date, an index outside the types or a meal not ordered
        // gives 404; the change deadline applies as for ordering.
        long id = r.id(2);
        int typeIndex = (int) (id % 10) - 1;
        List<String> types = mealTypes();
        LocalDate d;
        try {
            d = LocalDate.parse(String.valueOf(id / 10), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw notFound("There is no meal " + id + ".");
        }
        if (typeIndex < 0 || typeIndex >= types.size()) throw notFound("There is no meal " + id + ".");
        JsonObject o = order(d, types.get(typeIndex));
        if (o == null) throw notFound("The meal " + id + " is not ordered.");
        if (s.now().isAfter(changeUntil(d))) throw conflict("Meals for " + d.format(SchoolServer.SHOWN_DATE) + " could be changed until " + changeUntil(d).format(SchoolServer.SHOWN) + ".");
        meals().getAsJsonArray("orders").remove(o);
        return null;
    }

    // ---------------------------------------------------------------- child, news feed

    private JsonObject child(Req r) {
        // A deep copy, so the image URL added here never gets into the stored child.
        JsonObject c = f.getAsJsonObject("child").deepCopy();
        c.addProperty("image", r.url("img/student-" + id(c) + ".png"));
        return c;
    }

    private Object notificationRead(Req r) {
        // type is required; an absent id counts as 0. The key matches the type:id that newsfeed
        // looks up, and marking the same entry twice keeps one key.
        JsonObject b = r.json();
        if (str(b, "type") == null) throw bad("type is required.");
        readNotifications.add(str(b, "type") + ":" + num(b, "id", 0));
        srv.record("notification read " + str(b, "type") + " " + num(b, "id", 0));
        return null;
    }

    /** GET newsfeed?page&limit : articles, commendations and evaluations, latest first; page counts from 1. */
    private Object newsfeed(Req r) {
        // Built afresh on each call from articles (by created), commendations and evaluations,
        // then sorted by date text, latest first.
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : list(f, "articles")) all.add(feed("article", a, str(a, "title"), str(a, "created")));
        for (JsonObject c : list(f, "commendations")) all.add(feed("praises_and_improvements", c, str(c, "category"), str(c, "date")));
        for (JsonObject e : list(f, "evaluations")) all.add(feed("evaluation", e, str(e, "subject") + ": " + str(e, "type_name"), str(e, "date")));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        // limit and page are raised to at least 1; page 3 with limit 20 starts at 40, and a page
        // past the end is empty because start is capped at the size.
        int limit = (int) Math.max(1, r.qLong("limit", 20));
        int pageNo = (int) Math.max(1, r.qLong("page", 1));
        int start = Math.min(all.size(), (pageNo - 1) * limit);
        List<JsonObject> out = all.subList(start, Math.min(all.size(), start + limit));
        // The read flags are set only on these new feed objects, never on the stored data.
        for (JsonObject o : out) o.addProperty("read", readNotifications.contains(str(o, "type") + ":" + id(o)));
        return items(out);
    }

    /**
     * type and id together form the key that notificationRead stores.
     */
    private static JsonObject feed(String type, JsonObject o, String title, String date) {
        return obj("type", type, "id", id(o), "title", title, "date", date);
    }
}
