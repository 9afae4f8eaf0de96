/*
 * Checks PushReceivedService. The service is built with a push intent carrying the extras the way
 * FCM delivers them, and the result is read from Robolectric's shadow NotificationManager. The
 * contentIntent of each notification is a broadcast that carries, under INTENTS, the activity
 * intents it will start. opens() unpacks them and classes() shortens their names. Setup logs in
 * and waits for the institution scheduler before taking InstitutionCache, so units can be selected
 * by id. The tests check the channel, title and text; that pushes for another user are not shown;
 * the back stack for each push type; and which institution ends up selected when the notification
 * is tapped.
 */
package com.valsatix.service.push.receive;

import static com.valsatix.data.AppGraph.await;
import static com.valsatix.data.AppGraph.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.institution.InstitutionRepository;
import com.valsatix.ui.communication.CommunicationActivity;
import com.valsatix.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A push message (its "message" data holds the JSON) becomes a notification for the logged-in user
 * only; tapping it opens the screens that its type names, behind the selected institution.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushReceivedServiceTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    /**
     * The name of the broadcast extra holding the activity intents. It has to match the name the
     * service writes, or opens() finds nothing.
     */
    private static final String INTENTS = "com.valsatix.broadcast.OpenPushBroadcast.intents";

    /**
     * Taken only after the scheduler has loaded, in logIn, and then used by the tests to select
     * and read units.
     */
    private InstitutionCache institutions;

    @Before
    public void logIn() throws Exception {
        AppGraph.forgetProcess();
        AppGraph.logIn("ana.novak", "ucilnica7");
        InstitutionRepository repository = get("institutionRepositoryProvider");
        // Waits until the institution data is loaded before any test selects or reads a unit.
        await(repository.getScheduler());
        institutions = get("institutionCacheProvider");
    }

    @After
    public void forgetProcess() {
        AppGraph.forgetProcess();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppGraph.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a push as FCM does: the data as the extras of the intent that starts the service. */
    private static void push(String type, long userId, String metaData) {
        // Clears the notifications first, so latest() and size() see only what this push posts.
        notifications().cancelAll();
        Intent intent = new Intent(AppGraph.app(), PushReceivedService.class);
        intent.putExtra("from", "sender");
        // The JSON is built by joining strings, and metaData goes in as it is, so it must be a
        // valid JSON object. For example push("alert", 1001, "{\"entity_id\":4}") gives base_body
        // {"type":"alert","user_id":1001,"meta_data":{"entity_id":4}}.
        intent.putExtra("message", "{\"title\":\"Title " + type + "\",\"message\":\"Text " + type + "\","
                + "\"base_body\":{\"type\":\"" + type + "\",\"user_id\":" + userId + ",\"meta_data\":" + metaData + "}}");
        // create followed by startCommand(0, 1) hands the intent to the service straight away,
        // with flags 0 and start id 1.
        Robolectric.buildService(PushReceivedService.class, intent).create().startCommand(0, 1);
    }

    private static Notification latest() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        // Takes the last notification posted. If nothing was posted, the call with index -1
        // throws.
        return all.get(all.size() - 1);
    }

    /** The activities (class and extras) that the latest notification opens, in back-stack order. */
    private static List<Intent> opens() {
        // getSavedIntent reads the broadcast that the PendingIntent wraps, without sending it.
        Intent broadcast = shadowOf(latest().contentIntent).getSavedIntent();
        List<Intent> intents = new ArrayList<>();
        for (Parcelable p : broadcast.getParcelableArrayExtra(INTENTS)) {
            intents.add((Intent) p);
        }
        return intents;
    }

    private static String[] classes(List<Intent> intents) {
        String[] names = new String[intents.size()];
        for (int i = 0; i < names.length; i++) {
            // Strips the package prefix, so com.valsatix.ui.grades.GradesActivity becomes
            // grades.GradesActivity.
            names[i] = intents.get(i).getComponent().getShortClassName().replaceFirst("^com\\.valsatix\\.ui\\.", "");
        }
        return names;
    }

    @Test
    public void pushForTheUserIsShownAndTappingItOpensTheMainScreen() throws Exception {
        institutions.selectUnitById(2);
        push("general", 1001, "{}");

        Notification notification = latest();
        // The channel, title and text come from the push JSON that push() builds.
        assertEquals("com.valsatix.manager.notification.channelId.module", notification.getChannelId());
        assertEquals("Title general", shadowOf(notification).getContentTitle().toString());
        assertEquals("Text general", shadowOf(notification).getContentText().toString());

        notification.contentIntent.send();
        AppGraph.idleUntil("the tap", () -> true);
        // The tap starts the main screen and keeps unit 2, which was selected before the push.
        Intent started = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, institutions.getSelectedUnit().id);

        // a push for another user of the device is not shown
        push("general", 1002, "{}");
        // 1002 is not the id of the user who is logged in, 1001, so nothing is posted.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void eachTypeOpensItsScreens() {
        push("grade", 1001, "{\"entity_id\":55,\"class_id\":7,\"child_id\":3,\"course\":\"Maths\"}");
        assertArrayEquals(new String[]{"grades.GradesActivity", "classgrades.ClassGradesActivity"}, classes(opens()));
        // opens() reads the latest notification again on every call. Index 1 is the top of the
        // back stack, the screen that is shown.
        Intent classGrades = opens().get(1);
        assertEquals(7, classGrades.getLongExtra("com.valsatix.ui.classgrades.ClassGradesActivity.classId", 0));
        assertEquals("Maths", classGrades.getStringExtra("com.valsatix.ui.classgrades.ClassGradesActivity.className"));
        assertEquals(55, classGrades.getLongExtra("com.valsatix.ui.classgrades.ClassGradesActivity.scrollGradeId", 0));

        push("message", 1001, "{\"conversation_id\":5,\"recipient_id\":4100}");
        assertArrayEquals(new String[]{"messages.list.MessagesActivity", "messages.conversation.ConversationActivity"}, classes(opens()));
        assertNotNull(shadowOf(notifications()).getNotification((7 << 24) | 20484));

        push("article_comment", 1001, "{\"entity_id\":9,\"comment_id\":12}");
        assertArrayEquals(new String[]{"articles.list.ArticleListActivity", "articles.detail.ArticleActivity"}, classes(opens()));
        assertEquals(9, opens().get(1).getLongExtra("com.valsatix.ui.article.detail.ArticleActivity.articleId", 0));

        // A communication push opens a single screen, and the message URL is carried in its
        // extras.
        push("communication", 1001, "{\"child_id\":0,\"message_url\":\"https://portal.example/m/1\"}");
        assertArrayEquals(new String[]{"communication.CommunicationActivity"}, classes(opens()));
        assertEquals("https://portal.example/m/1",
                opens().get(0).getStringExtra("com.valsatix.ui.communication.CommunicationActivity.messageUrl"));

        // Here the first screen of the back stack is the main screen, not a list screen.
        push("evaluation", 1001, "{\"child_id\":3}");
        assertArrayEquals(new String[]{"main.MainActivity", "evaluations.EvaluationsActivity"}, classes(opens()));

        push("praises_and_improvements", 1001, "{\"entity_id\":8,\"child_id\":3}");
        assertArrayEquals(new String[]{"commendations.list.CommendationsActivity", "commendations.conversation.PraisesConversationActivity"}, classes(opens()));

        push("absence", 1001, "{}");
        assertArrayEquals(new String[]{"absences.AbsencesActivity"}, classes(opens()));

        push("alert", 1001, "{\"entity_id\":4}");
        assertArrayEquals(new String[]{"main.MainActivity"}, classes(opens()));

        push("survey", 1001, "{}");
        assertArrayEquals(new String[]{"main.MainActivity"}, classes(opens()));
    }

    @Test
    public void tapKeepsOrChoosesTheInstitution() throws Exception {
        // none chosen yet of the teacher's two: the first one is taken
        push("alert", 1001, "{\"entity_id\":4}");
        latest().contentIntent.send();
        AppGraph.idleUntil("the tap", () -> true);
        Intent started = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, institutions.getSelectedUnit().id);

        // a chosen one stays chosen, whatever ids the push carries
        institutions.selectUnitById(2);
        push("communication", 1001, "{\"child_id\":0,\"message_url\":\"https://portal.example/m/1\"}");
        latest().contentIntent.send();
        AppGraph.idleUntil("the tap", () -> true);
        started = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertEquals(CommunicationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, institutions.getSelectedUnit().id);

        // after logging out, a tap opens nothing
        push("general", 1001, "{}");
        // The notification was posted before the logout and is tapped after it.
        await(AppGraph.accounts().logout());
        latest().contentIntent.send();
        AppGraph.idleUntil("the tap", () -> true);
        assertNull(shadowOf(AppGraph.app()).getNextStartedActivity());
    }
}
