package com.valsatix.ui.calendar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: a plain HTTP client of the school server stand-in, signed in as ana.novak at one
 * institution, to set a lesson's state up and to read back what the app posted.
 */
public final class StandInClient {

    private final String base;
    private final long institution;
    private final String token;

    public StandInClient(String baseUrl, long institution) {
        this.base = baseUrl;
        this.institution = institution;
        JsonObject login = call("POST", "login",
                "{\"username\":\"ana.novak\",\"password\":\"ucilnica7\",\"supported_user_types\":[\"teacher\"]}", null)
                .getAsJsonObject();
        this.token = login.getAsJsonObject("access_token").get("token").getAsString();
    }

    public JsonElement get(String path) {
        return call("GET", path, null, token);
    }

    public JsonElement post(String path, String json) {
        return call("POST", path, json, token);
    }

    private JsonElement call(String method, String path, String body, String bearer) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-App-Name", "faculty");
            c.setRequestProperty("X-Institution-Id", String.valueOf(institution));
            if (bearer != null) {
                c.setRequestProperty("Authorization", "Bearer " + bearer);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
                in.close();
            }
            String text = bytes.toString(StandardCharsets.UTF_8);
            if (code >= 400) {
                throw new AssertionError(method + " " + path + " -> " + code + " " + text);
            }
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (java.io.IOException e) {
            throw new AssertionError(method + " " + path + " failed", e);
        }
    }
}
