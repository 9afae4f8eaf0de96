/*
 * Drives the meals screen under Robolectric against the stub school server and checks it against
 * the server's own data file. The first test recomputes the current month's eaten/ordered counts,
 * price and subsidy from the file's orders and types, then compares them with the status view. The
 * other two tests put a Recorder in as the MealsView through MealsListHolder before building the
 * activity. They then select days through the presenter and read back the meals it hands over.
 * MealsListHolder.instance is static, so clearHolder resets it after every test.
 */
package com.valsatix.ui.meals.list;

import static com.valsatix.Views.tapPosition;
import static com.valsatix.Views.texts;
import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.meals.model.MealPricing;
import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.model.day.MenuDayItem;
import com.valsatix.ui.meals.pick.PickMenuActivity;
import com.valsatix.ui.meals.pick.layout.model.MealMenuItem;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import stubs.server.SchoolServer;

/**
 * School meals (job: see and order school meals): the month's price and counts, the ordering
 * window of each meal, ordering and cancelling a menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MealsTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * Applied around each test, unlike the class-wide server rule above.
     */
    @Rule
    public final TestRule session = AppGraph.signedIn();

    /**
     * Every date rule below (month, before or after today, tomorrow) is judged in this one fixed
     * zone.
     */
    private final LocalDate today = LocalDate.now(ZoneId.of("Europe/Ljubljana"));

    @After
    public void clearHolder() {
        // Without this, a Recorder installed by one test would still be in the holder when the
        // next test builds its MealsActivity.
        MealsListHolder.instance = null;
    }

    /** Price, subsidy and counts are the month's, as the data file's orders give them. */
    @Test
    public void showsTheMonthsPriceAndTodaysMeals() throws IOException {
        JsonObject meals = SchoolServer.data().getAsJsonObject("family").getAsJsonObject("meals");
        // Sums over this month's orders only. Each order adds the price and subsidy of every type
        // entry whose name matches its type, counts as ordered, and counts as eaten when its date
        // is before today. For example, three orders this month of a type priced 2.50, one of them
        // yesterday, give 1/3 and Price: €7.50.
        BigDecimal price = BigDecimal.ZERO, subsidy = BigDecimal.ZERO;
        int ordered = 0, eaten = 0;
        for (JsonElement e : meals.getAsJsonArray("orders")) {
            LocalDate date = LocalDate.parse(e.getAsJsonObject().get("date").getAsString());
            // The year is compared as well, so the same month of another year is skipped.
            if (date.getYear() != today.getYear() || date.getMonth() != today.getMonth()) continue;
            for (JsonElement t : meals.getAsJsonArray("types")) {
                if (t.getAsJsonObject().get("type").getAsString().equals(e.getAsJsonObject().get("type").getAsString())) {
                    price = price.add(t.getAsJsonObject().get("price").getAsBigDecimal());
                    subsidy = subsidy.add(t.getAsJsonObject().get("subsidy").getAsBigDecimal());
                }
            }
            ordered++;
            // Today's own order counts as ordered but not yet as eaten.
            if (date.isBefore(today)) eaten++;
        }

        Activity activity = Robolectric.buildActivity(MealsActivity.class).setup().get();
        // The reads below use the first three texts, so the wait needs the view shown with at
        // least three.
        idleUntil("the month's status", () -> activity.findViewById(R.id.meals_current_month_status).isShown()
                && texts(activity.findViewById(R.id.meals_current_month_status)).size() >= 3);
        List<String> status = texts(activity.findViewById(R.id.meals_current_month_status));
        // Only the part after the first ": " is compared, so the label in front of the
        // eaten/ordered pair is not checked.
        assertEquals(eaten + "/" + ordered, status.get(0).substring(status.get(0).indexOf(": ") + 2));
        // %.2f rounds the BigDecimal sum to two decimals, the form the status line shows.
        assertEquals(String.format("Price: €%.2f", price), status.get(1));
        assertEquals(String.format("Subsidy: €%.2f", subsidy), status.get(2));
        // Passes once any text in the window starts with "Lunch".
        idleUntil("today's meals", () -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Lunch")));
    }

    /** A meal can be changed until noon of the day before; the list tells why it cannot. */
    @Test
    public void opensEachMealForChangesUntilNoonTheDayBefore() {
        Recorder view = new Recorder();
        // The Recorder captures the days, position and meals the presenter passes. Its showError
        // turns any error into a test failure.
        MealsListHolder.instance = new MealsModule(view);
        MealsActivity activity = Robolectric.buildActivity(MealsActivity.class).setup().get();
        // days becomes non-null only once showDays has been called.
        idleUntil("the days", () -> view.days != null);
        // today, or on a day without school the first day listed
        boolean schoolDay = view.days.stream().anyMatch(d -> d.date.equals(today));
        // The initial position points at today when today is among the listed days, else at index
        // 0.
        assertEquals(schoolDay ? today : view.days.get(0).date, view.days.get(view.position).date);

        LocalDateTime now = LocalDateTime.now(ZoneId.of("Europe/Ljubljana"));
        // Checks up to two days before and three after the initial position, clamped at 0 below
        // but not above, so the list must reach position + 3.
        for (int i = Math.max(0, view.position - 2); i <= view.position + 3; i++) {
            for (UiMeal meal : mealsOn(activity, view, i)) {
                // The change deadline is noon on the day before the meal: a meal on the 15th
                // closes at 12:00 on the 14th.
                assertEquals(meal.getDate().minusDays(1).atTime(12, 0), meal.getChangeUntil());
                // Editable exactly when that deadline is still ahead of now; the failure message
                // names the meal's date and type.
                assertEquals(meal.getDate() + " " + meal.getType(), meal.getChangeUntil().isAfter(now), meal.isEditable());
                // Together with the next line: a meal today or earlier is never editable, and one
                // two or more days ahead always is. Tomorrow's depends on whether today's noon has
                // passed.
                if (!meal.getDate().isAfter(today)) assertFalse(meal.isEditable());
                if (meal.getDate().isAfter(today.plusDays(1))) assertTrue(meal.isEditable());
            }
        }

        // With the holder cleared, a fresh activity gets its regular view, and the rendered text
        // is checked instead of recorded data.
        MealsListHolder.instance = null;
        Activity screen = Robolectric.buildActivity(MealsActivity.class).setup().get();
        idleUntil("today's meals", () -> texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Lunch")));
        List<String> shown = texts(screen.getWindow().getDecorView());
        // Either wording is accepted, one for an unordered meal and one for an ordered one.
        assertTrue(shown.toString(), shown.contains("The time to order this meal has passed")
                || shown.contains("The time to change this order has passed"));
    }

    /**
     * Orders the first menu of an unordered meal two or more days ahead and cancels it again. Then
     * it checks that a past day's meal is refused.
     */
    @Test
    public void ordersAndCancelsAMenuWithinTheWindowOnly() {
        Recorder view = new Recorder();
        MealsListHolder.instance = new MealsModule(view);
        MealsActivity activity = Robolectric.buildActivity(MealsActivity.class).setup().get();
        idleUntil("the days", () -> view.days != null);
        // The initially selected day's index, from which the scans go forward and backward.
        int todays = view.position;

        // a meal two days ahead or later: the first menu is ordered and the list shows it
        int later = todays;
        while (!view.days.get(later).date.isAfter(today.plusDays(1))) later++;
        // The scan above walks forward from today's index to the first date after tomorrow, so
        // such a day must be listed.
        UiMeal open = unordered(mealsOn(activity, view, later));
        Intent result = pick(open, 0);
        assertNotNull("the pick screen closed with the ordered meal", result);
        // meals is cleared so the wait ends only on the showMeals that the result triggers. The
        // pick screen's result is then handed to the activity directly, with request code 1.
        view.meals = null;
        activity.onActivityResult(1, Activity.RESULT_OK, result);
        idleUntil("the list updated", () -> view.meals != null);
        // find fails the test if the meal's id is no longer listed.
        UiMeal ordered = find(view.meals, open.getId());
        assertTrue(ordered.isOrdered());
        assertEquals(open.getMenus().get(0).getId(), ordered.getMenuId());

        // the server kept it; the ordered meal offers "cancel the order" last, which cancels it
        activity.presenter.refresh();
        // Selecting the day after refresh loads the meals again from the server, so the order is
        // checked as stored.
        UiMeal reloaded = find(mealsOn(activity, view, later), open.getId());
        assertTrue(reloaded.isOrdered());
        assertEquals(ordered.getMenuId(), reloaded.getMenuId());
        // The row one past the last menu is the one that cancels, so getMenus().size() is its
        // position.
        Intent cancelled = pick(reloaded, reloaded.getMenus().size());
        assertNotNull(cancelled);
        activity.presenter.refresh();
        assertFalse(find(mealsOn(activity, view, later), open.getId()).isOrdered());

        // a past day's meal is past its window: the server's refusal is shown, nothing stays selected
        int before = todays;
        while (!view.days.get(before).date.isBefore(today)) before--;
        // The backward scan stops at the first day before today. That day must hold an unordered
        // meal with menus.
        UiMeal closed = unordered(mealsOn(activity, view, before));
        // Built directly rather than through pick, because pick returns null on a shown message
        // and this part must read the refusal itself.
        Activity pickScreen = Robolectric.buildActivity(PickMenuActivity.class,
                PickMenuActivity.createIntent(RuntimeEnvironment.getApplication(), closed)).setup().get();
        tapPosition(pickScreen.findViewById(R.id.recycler), 0);
        // The date is written day.month.year without zero padding, e.g. day 5 of month 3 gives
        // "5.3." then the year.
        String refusal = "Meals for " + closed.getDate().getDayOfMonth() + "." + closed.getDate().getMonthValue() + "."
                + closed.getDate().getYear() + " could be changed until";
        idleUntil("the refusal", () -> texts(pickScreen.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(refusal)));
        // A refused pick leaves the screen open.
        assertFalse(pickScreen.isFinishing());
        RecyclerView menus = pickScreen.findViewById(R.id.recycler);
        // Every menu row must be unselected after the refusal, not just the tapped one.
        for (int i = 0; i < menus.getAdapter().getItemCount(); i++) {
            assertFalse(((MealMenuItem) ((com.valsatix.view.adapter2.ListAdapter<?, ?>) menus.getAdapter()).getItem(i)).selected);
        }
    }

    /** Picks the menu at position on the pick screen; returns the screen's result once it closes, or null. */
    private static Intent pick(UiMeal meal, int position) {
        PickMenuActivity screen = Robolectric.buildActivity(PickMenuActivity.class,
                PickMenuActivity.createIntent(RuntimeEnvironment.getApplication(), meal)).setup().get();
        tapPosition(screen.findViewById(R.id.recycler), position);
        // A shown info message also ends the wait, so a refused pick does not block until the
        // timeout.
        idleUntil("the pick screen's answer", () -> screen.isFinishing()
                || texts(screen.findViewById(R.id.layout_info_message)).size() > 0);
        return screen.isFinishing() ? shadowOf(screen).getResultIntent() : null;
    }

    private static List<UiMeal> mealsOn(MealsActivity activity, Recorder view, int position) {
        // Cleared first so the wait ends only on the showMeals caused by this selection; position
        // indexes the list from showDays.
        view.meals = null;
        activity.presenter.selectDate(position);
        idleUntil("the meals of " + view.days.get(position).date, () -> view.meals != null);
        return view.meals;
    }

    /**
     * The first meal that is not ordered and has at least one menu; fails the test when there is
     * none.
     */
    private static UiMeal unordered(List<UiMeal> meals) {
        for (UiMeal meal : meals) if (!meal.isOrdered() && !meal.getMenus().isEmpty()) return meal;
        throw new AssertionError("no meal to order");
    }

    private static UiMeal find(List<UiMeal> meals, long id) {
        for (UiMeal meal : meals) if (meal.getId() == id) return meal;
        throw new AssertionError("no meal " + id);
    }

    /**
     * Keeps the last days, position, meals and pricing the presenter passed and ignores progress
     * and picker calls. Tests null a field to detect the next call that sets it.
     */
    static final class Recorder implements MealsView {
        List<MenuDayItem> days;
        int position;
        List<UiMeal> meals;
        MealPricing pricing;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showError(String message) { throw new AssertionError(message); }
        @Override public void openMealPicker(UiMeal meal) { }
        @Override public void showMeals(List<UiMeal> uiMeals) { meals = uiMeals; }
        @Override public void showMenu(MealPricing pricing) { this.pricing = pricing; }
        @Override public void showDays(List<MenuDayItem> days, int position) { this.days = days; this.position = position; }
    }
}
