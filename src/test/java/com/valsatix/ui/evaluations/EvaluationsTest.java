/*
 * Checks the evaluations screen against the DATA table. The test starts the activity, waits until
 * each tab's RecyclerView adapter has items, and reads them back as ListItems. The expected lists
 * are rebuilt from DATA alone: split at today's date, sorted, grouped under the Monday of each
 * date's week, and compared with the adapter as strings produced by expected and describe. Each
 * evaluation's description is then checked on its own, with a days-left prefix on the upcoming tab
 * only.
 */
package com.valsatix.ui.evaluations;

import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.SchoolServerRule;
import com.valsatix.Views;
import com.valsatix.data.AppGraph;
import com.valsatix.ui.evaluations.list.EvaluationAdapter;
import com.valsatix.ui.evaluations.list.item.EvaluationItem;
import com.valsatix.ui.evaluations.list.item.ListItem;
import com.valsatix.ui.evaluations.list.item.WeekHeaderItem;
import com.valsatix.ui.evaluations.pager.base.BaseEvaluationLayout;
import com.valsatix.ui.evaluations.pager.past.PastEvaluationLayout;
import com.valsatix.ui.evaluations.pager.upcoming.UpcomingEvaluationLayout;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluations (job: see evaluations): the upcoming tab soonest first with the days left, the past
 * tab latest first with the grades, both grouped under week headers.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationsTest {

    /**
     * A class rule wraps the whole class, so every test here shares this one SchoolServerRule
     * instance.
     */
    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Unlike SERVER, this rule is applied around each test separately.
     */
    @Rule
    public final TestRule session = AppGraph.signedIn();

    /** The data file's evaluations: id, date (from the Monday of its reference week), type, grade. */
    private static final Object[][] DATA = {
            {801L, SchoolServerRule.monday().plusDays(3), "Written test", null},
            {802L, SchoolServerRule.monday().plusDays(30), "Oral exam", null},
            {803L, SchoolServerRule.monday().minusDays(32), "Written test", "4"},
            {804L, SchoolServerRule.monday().minusDays(55), "Dictation", "5"},
    };

    @Test
    public void listsUpcomingAndPastEvaluationsByWeek() {
        // setup() drives the activity through creation to resumed; both tabs are then looked up
        // inside the window's decor view.
        View screen = Robolectric.buildActivity(EvaluationsActivity.class).setup().get().getWindow().getDecorView();
        List<ListItem> upcoming = items(screen, UpcomingEvaluationLayout.class);
        List<ListItem> past = items(screen, PastEvaluationLayout.class);

        // Only isBefore(today) sends an entry to the past list, so an evaluation dated today
        // counts as upcoming.
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Ljubljana"));
        List<Object[]> future = new ArrayList<>(), before = new ArrayList<>();
        // Which list an entry lands in depends on the current date relative to monday(). For
        // example, once today is later than monday()+3, evaluation 801 moves to the past list.
        for (Object[] e : DATA) (((LocalDate) e[1]).isBefore(today) ? before : future).add(e);
        // Upcoming entries are sorted ascending, soonest first.
        future.sort((a, b) -> ((LocalDate) a[1]).compareTo((LocalDate) b[1]));
        // Past entries are sorted descending, so 803 (monday()-32) comes before 804 (monday()-55).
        before.sort((a, b) -> ((LocalDate) b[1]).compareTo((LocalDate) a[1]));
        assertEquals(expected(future), describe(upcoming));
        assertEquals(expected(before), describe(past));

        for (ListItem item : upcoming) {
            if (item instanceof EvaluationItem) {
                EvaluationItem e = (EvaluationItem) item;
                // This is a signed count of days from today to the evaluation's date.
                long days = ChronoUnit.DAYS.between(today, e.date);
                // 0 gives "Today ", 1 gives "Tomorrow ", 2 to 30 give "In n days ", and above 30
                // there is no prefix. For example, 802 at monday()+30, seen on that Monday, reads
                // "In 30 days Oral exam".
                String prefix = days == 0 ? "Today " : days == 1 ? "Tomorrow " : days <= 30 ? "In " + days + " days " : "";
                assertEquals(prefix + type(e.getId()), e.description.toString());
            }
        }
        for (ListItem item : past) {
            // On the past tab the description is just the type, with no prefix.
            if (item instanceof EvaluationItem) assertEquals(type(item.getId()), ((EvaluationItem) item).description.toString());
        }
    }

    /** Per week: a header "Mon..Fri", then the week's evaluations "id grade first/last". */
    private static List<String> expected(List<Object[]> evaluations) {
        // A LinkedHashMap keeps weeks in first-seen order, so the already sorted input yields
        // headers in list order; a plain HashMap would scramble them.
        Map<LocalDate, List<Object[]>> weeks = new LinkedHashMap<>();
        for (Object[] e : evaluations) {
            // previousOrSame(MONDAY) maps any date to its week's Monday, and a Monday to itself.
            // For example, monday()+3 maps to monday().
            weeks.computeIfAbsent(((LocalDate) e[1]).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), k -> new ArrayList<>()).add(e);
        }
        List<String> out = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object[]>> week : weeks.entrySet()) {
            // The header runs from the Monday to Monday+4, the Friday, and both ends print in
            // LocalDate's ISO form.
            out.add(week.getKey() + ".." + week.getKey().plusDays(4));
            List<Object[]> in = week.getValue();
            for (int i = 0; i < in.size(); i++) {
                // An upcoming grade of null prints as "null", matching the string concatenation in
                // describe. A week holding one evaluation gets both " first last".
                out.add(in.get(i)[0] + " " + in.get(i)[3] + (i == 0 ? " first" : "") + (i == in.size() - 1 ? " last" : ""));
            }
        }
        return out;
    }

    private static List<String> describe(List<ListItem> items) {
        List<String> out = new ArrayList<>();
        for (ListItem item : items) {
            if (item instanceof WeekHeaderItem) {
                // Any item that is not a header is cast to EvaluationItem, so another ListItem
                // type fails with ClassCastException.
                out.add(((WeekHeaderItem) item).start + ".." + ((WeekHeaderItem) item).end);
            } else {
                EvaluationItem e = (EvaluationItem) item;
                out.add(e.getId() + " " + e.grade + (e.first ? " first" : "") + (e.last ? " last" : ""));
            }
        }
        return out;
    }

    private static String type(long id) {
        // This is a linear scan of DATA; an id that is not in the table fails the test with an
        // AssertionError carrying that id.
        for (Object[] e : DATA) if ((long) e[0] == id) return (String) e[2];
        throw new AssertionError(id);
    }

    private static List<ListItem> items(View screen, Class<? extends BaseEvaluationLayout> tab) {
        // list() is called again after the null check because the tab may not exist yet. The wait
        // ends only once the adapter holds at least one item.
        idleUntil("the " + tab.getSimpleName(), () -> list(screen, tab) != null && list(screen, tab).getAdapter().getItemCount() > 0);
        EvaluationAdapter adapter = (EvaluationAdapter) list(screen, tab).getAdapter();
        List<ListItem> out = new ArrayList<>();
        // The adapter's items are copied in position order, headers included.
        for (int i = 0; i < adapter.getItemCount(); i++) out.add((ListItem) adapter.getItem(i));
        return out;
    }

    /** The list of the screen's first tab of this type, or null. */
    private static RecyclerView list(View screen, Class<? extends BaseEvaluationLayout> tab) {
        // The first page that is an instance of the tab class decides the result. If that page has
        // no RecyclerView, null is returned without trying later pages.
        for (View page : Views.all(screen)) {
            if (tab.isInstance(page)) {
                for (View v : Views.all(page)) if (v instanceof RecyclerView) return (RecyclerView) v;
                return null;
            }
        }
        return null;
    }
}
