/*
 * Checks that the communication activity loads a server-issued portal URL with a token into its
 * WebView, and how the activity's WebViewClient handles links. The portal's expired page makes it
 * fetch a new token URL, file links leave through an ACTION_VIEW intent, and other portal pages
 * load in place. The second test opens the activity with a message URL and checks that this URL is
 * loaded instead of a sign-in link, while links are handled the same way. The process state is
 * forgotten after each test.
 */
package com.valsatix.ui.communication;

import static com.valsatix.data.AppGraph.idleUntil;
import static com.valsatix.data.AppGraph.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The communication screen opens the school's web portal with a sign-in link from the server. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationActivityTest {

    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    @After
    public void tearDown() {
        AppGraph.forgetProcess();
    }

    @Test
    public void opensThePortal() {
        logIn("bojan.kralj", "tabla2026");
        CommunicationActivity a = Robolectric.buildActivity(CommunicationActivity.class,
                CommunicationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        WebView page = a.findViewById(R.id.communication_page);

        // The URL arrives after a server round trip, so the test waits for the first load.
        idleUntil("the portal", () -> shadowOf(page).getLastLoadedUrl() != null);
        String first = shadowOf(page).getLastLoadedUrl();
        assertTrue(first, first.startsWith(SERVER.server().baseUrl() + "portal?token="));

        // the portal's "link expired" page is not shown: a new sign-in link is fetched instead
        assertTrue(shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, SERVER.server().baseUrl() + "portal/expired"));
        idleUntil("a new portal link", () -> !first.equals(shadowOf(page).getLastLoadedUrl()));
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(SERVER.server().baseUrl() + "portal?token="));
        // The new link must carry a different token from the first one.
        assertNotEquals(first, shadowOf(page).getLastLoadedUrl());

        // a file link opens outside the portal; other portal links stay in it
        String file = SERVER.server().baseUrl() + "files/files/library-hours.txt";
        // A file link is taken over and handed to an outside app through the intent that
        // Robolectric records.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, file));
        Intent external = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(file, external.getDataString());
        // Returning false lets the WebView load an ordinary portal page itself.
        assertFalse(shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, SERVER.server().baseUrl() + "portal/help"));
    }

    @Test
    public void aMessageOpenedFromAPushKeepsItsLinks() {
        logIn("bojan.kralj", "tabla2026");
        String message = SERVER.server().baseUrl() + "portal/help";
        CommunicationActivity a = Robolectric.buildActivity(CommunicationActivity.class,
                CommunicationActivity.createIntent(RuntimeEnvironment.getApplication(), message)).setup().get();
        WebView page = a.findViewById(R.id.communication_page);
        // The message URL is loaded as it is, without waiting for a sign-in link.
        idleUntil("the message", () -> message.equals(shadowOf(page).getLastLoadedUrl()));

        String file = SERVER.server().baseUrl() + "files/files/library-hours.txt";
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, file));
        assertEquals(file, shadowOf(a).getNextStartedActivity().getDataString());
        assertFalse(shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, SERVER.server().baseUrl() + "portal"));
        // Handling the links above did not replace the page, so the message is still the last URL
        // loaded.
        assertEquals(message, shadowOf(page).getLastLoadedUrl());
    }
}
