package com.valsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valsatix.data.json.model.UserProfile;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubs.phone.Screen;

/**
 * Test support for the parent/student screens (absences, messages, articles, commendations). The
 * server stand-in serves their data to any signed-in user and keeps the conversations of user
 * 1001, ana.novak, so the tests sign her in: the server's login answer is stored through the
 * app's own AccountManager, the way the login screen stores it.
 */
public final class FamilyScreensAccount {

    public static final long USER_ID = 1001;

    private FamilyScreensAccount() {
    }

    /** Signs ana.novak in; returns her access token. */
    public static String logIn() throws Exception {
        String body = "{\"username\":\"ana.novak\",\"password\":\"ucilnica7\",\"supported_user_types\":[\"teacher\"]}";
        Request request = new Request.Builder()
                .url(System.getProperty("com.valsatix.api.url") + "login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .build();
        JsonObject answer;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        App app = (App) RuntimeEnvironment.getApplication();
        app.migrations.accountManager.addAccount(new Account("ana.novak", "com.valsatix.faculty"),
                answer.get("refresh_token").getAsString(),
                answer.getAsJsonObject("access_token").get("token").getAsString(),
                new UserProfile(USER_ID, "ana.novak", "en", "teacher"));
        assertTrue(app.migrations.accountManager.isLoggedIn());
        return answer.getAsJsonObject("access_token").get("token").getAsString();
    }

    /** A request of the test's own to the server stand-in, as ana.novak (token from logIn). */
    public static void post(String token, String path, String json) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty("com.valsatix.api.url") + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(response.body().string(), 200, response.code());
        }
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.yield();
        }
    }

    /** A finger's tap in the middle of a view's part on screen, as the phone stand-in taps. */
    public static void tap(View view) {
        assertTrue("not on screen: " + view, view.isShown() && view.getGlobalVisibleRect(new Rect()));
        Screen.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
