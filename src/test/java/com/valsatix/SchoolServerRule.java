/*
 * Runs the local SchoolServer as a JUnit ExternalResource. before starts it and publishes its base
 * URL in a system property; after clears the property and stops the server. Tests that talk to the
 * server directly, not through the app, use get and post. These log in once, lazily, and reuse the
 * bearer token for as long as the rule lives. monday and lesson give the dates and lesson ids that
 * the server's data is laid out in.
 */
package com.valsatix;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.time.DayOfWeek;
import java.time.ZoneId;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubs.server.SchoolServer;

/**
 * Starts the school server stand-in on a free loopback port and points the app at it (the
 * com.valsatix.api.url setting). Use it as a @ClassRule: it has to run before Robolectric creates
 * the App, which builds its HTTP clients from the setting. The tests' own requests to it go
 * through get and post.
 */
public final class SchoolServerRule extends ExternalResource {

    private SchoolServer server;
    /** ana.novak's access token for the test's own requests, from the first of them. */
    private String token;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port; baseUrl then reports the actual one.
        server = SchoolServer.start(0);
        System.setProperty("com.valsatix.api.url", server.baseUrl());
    }

    @Override
    protected void after() {
        // Cleared before stopping, so the next test class cannot see a URL for a server that is
        // gone.
        System.clearProperty("com.valsatix.api.url");
        server.stop();
    }

    public SchoolServer server() {
        return server;
    }

    /** A GET of the test's own, as ana.novak at her first institution; the answer's JSON. */
    public JsonElement get(String path) {
        return call(path, null, token());
    }

    /** A POST of the test's own, as ana.novak at her first institution; the answer's JSON. */
    public JsonElement post(String path, String json) {
        return call(path, json, token());
    }

    private String token() {
        // Cached on the rule, which as a class rule lives for the whole class, so one login serves
        // every test in it.
        if (token != null) return token;
        // The login itself goes without a token; a failed login fails the test through call's
        // status assertion.
        return token = call("login", "{\"username\":\"ana.novak\",\"password\":\"ucilnica7\",\"supported_user_types\":[\"teacher\"]}", null)
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
    }

    private JsonElement call(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        // With a body the request becomes a POST; without one, OkHttp sends a GET.
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            // Any non-2xx status fails the test, with path, status and body in the message.
            assertTrue(path + " -> " + response.code() + " " + text, response.isSuccessful());
            // An empty body gives null instead of a parse error.
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (java.io.IOException e) {
            // IO failures become AssertionErrors, so get and post need no throws clause.
            throw new AssertionError(path + " failed", e);
        }
    }

    /**
     * This week's Monday, where the stand-in moves the data file's reference week (Monday 14 December
     * 2026). By java.time: a ThreeTen zone looked up before the App starts fails its AndroidThreeTen.init.
     */
    public static LocalDate monday() {
        // The date goes from java.time to ThreeTen by epoch day, which both count alike, so no
        // ThreeTen zone is needed at this point.
        return LocalDate.ofEpochDay(java.time.LocalDate.now(ZoneId.of("Europe/Ljubljana")).with(DayOfWeek.MONDAY).toEpochDay());
    }

    /** The stand-in's id of a timetable entry's lesson on a date: yyyymmdd * 100 + entry id. */
    public static long lesson(LocalDate date, int entry) {
        // Entry 3 on a date formatting as D gives D * 100 + 3, the same ids the calendar's events
        // carry.
        return Long.parseLong(date.format(DateTimeFormatter.BASIC_ISO_DATE)) * 100 + entry;
    }
}
