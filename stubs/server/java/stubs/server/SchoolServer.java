/*
 * School server stand-in: a small working replacement for the school's REST server that the
 * teacher app (package com.valsatix) talks to. It listens on 127.0.0.1 and serves, under /m/, every
 * endpoint of the app's Retrofit interfaces (ApiService, AuthenticatedApiService,
 * FacultyAuthenticatedApiService, CachedAuthApiService) plus the files the data names or the app
 * uploads, all from the data file stubs/server/school.json; what the app posts is kept in memory.
 * This file: start and stop, HTTP plumbing, routing, sign-in and tokens, uploads and downloads,
 * the JSON and date formats of the app's Gson adapters.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class SchoolServer {

    /** The formats of the app's adapters (data/api/adapter). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:m:ss");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("H:mm");
    static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:m:sZ");
    static final DateTimeFormatter TIME_IN = DateTimeFormatter.ofPattern("H:mm[:ss]");
    /** For dates and times inside user messages. */
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d.M.yyyy H:mm");
    static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("d.M.yyyy");

    static final Path DEFAULT_DATA = Paths.get("stubs", "server", "school.json");

    private static final SecureRandom RANDOM = new SecureRandom();

    final School school;
    final Object lock = new Object();
    private final HttpServer http;
    private final ExecutorService executor;
    private final boolean verbose;
    private final List<Route> routes = new ArrayList<>();

    // sign-in state: access token -> grant; refresh token -> grant (a replaced one stays valid for a short grace)
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private static final long REFRESH_GRACE_MILLIS = 60_000;
    // uploads, by id
    private final Map<Long, Upload> uploads = new LinkedHashMap<>();
    private long nextUploadId = 1;
    /** What was recorded (logins, logouts, resets, push devices, uploads, messages sent), oldest first. */
    final List<String> journal = new ArrayList<>();
    /** Registered push devices: user id -> device id -> {token, type, registered}. */
    final Map<Long, Map<String, JsonObject>> devices = new HashMap<>();
    /** Routes ("POST push/device") to refuse, with how many more times: a server briefly out of service. */
    private final Map<String, Integer> refusals = new HashMap<>();

    /** Starts a stand-in on 127.0.0.1 (port 0 = a free port) with the data file stubs/server/school.json of the working directory. */
    public static SchoolServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static SchoolServer start(int port, Path dataFile) throws IOException {
        return new SchoolServer(port, dataFile, false);
    }

    /** The data file stubs/server/school.json of the working directory as a stand-in serves it: its dates moved (see School). */
    public static JsonObject data() throws IOException {
        return new School(read(DEFAULT_DATA)).data;
    }

    private static JsonObject read(Path dataFile) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        SchoolServer server = new SchoolServer(port, data, true);
        System.out.println("School server stand-in listening on " + server.baseUrl());
        System.out.flush();
    }

    private SchoolServer(int port, Path dataFile, boolean verbose) throws IOException {
        this.school = new School(read(dataFile));
        this.verbose = verbose;
        TeacherApi teacher = new TeacherApi(this);
        FamilyApi family = new FamilyApi(this);
        // plain client (no token)
        route("GET users", false, this::checkUser);
        route("POST login", false, this::login);
        route("POST accounts/password", false, this::resetPassword);
        route("POST refresh_token", false, this::refresh);
        route("DELETE logout", false, this::logout);
        route("GET files/**", false, this::download);
        route("GET portal", false, teacher::portal);
        route("GET portal/expired", false, teacher::portalExpired);
        route("POST upload", true, this::upload);
        teacher.routes();
        family.routes();

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/m/", this::handle);
        http.start();
    }

    /** Moves the stand-in's clock on (its tokens' lifetimes and its dates follow). */
    public void later(Duration time) {
        synchronized (lock) {
            school.passed = school.passed.plus(time);
        }
    }

    /** The stand-in's clock, in milliseconds. */
    long millis() {
        return System.currentTimeMillis() + school.passed.toMillis();
    }

    /** Refuses the next request on the route (e.g. "POST push/device") with 503, as a server briefly out of service. */
    public void refuseOnce(String route) {
        synchronized (lock) {
            refusals.merge(route, 1, Integer::sum);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/m/";
    }

    /** What the stand-in recorded so far (logins, refreshes, logouts, password resets, push devices, uploads, messages sent). */
    public List<String> journal() {
        synchronized (lock) {
            return new ArrayList<>(journal);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String[] parts, boolean auth, Handler handler) {
            this.method = method;
            this.parts = parts;
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(String m, List<String> path) {
            if (!method.equals(m)) return false;
            if (parts[parts.length - 1].equals("**")) {
                if (path.size() < parts.length) return false;
            } else if (path.size() != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("**")) return true;
                if (!parts[i].equals("*") && !parts[i].equals(path.get(i))) return false;
            }
            return true;
        }
    }

    /** "METHOD a/*&#47;b": "*" matches one path segment, a final "**" the rest. auth = needs a Bearer token. */
    void route(String spec, boolean auth, Handler handler) {
        String[] mp = spec.split(" ", 2);
        routes.add(new Route(mp[0], mp[1].split("/"), auth, handler));
    }

    /** A raw (non-JSON) answer. */
    static final class Raw {
        final int status;
        final byte[] bytes;
        final String type;
        final String location;

        Raw(int status, byte[] bytes, String type, String location) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
            this.location = location;
        }
    }

    /** An error answered as {"error":{"code","user_message","developer_message"}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final String userMessage;

        ApiError(int status, int code, String userMessage, String developerMessage) {
            super(developerMessage);
            this.status = status;
            this.code = code;
            this.userMessage = userMessage;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, 400, message, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, 404, message, message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, 409, message, message);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String location = null;
        String raw = ex.getRequestURI().getRawPath();
        try {
            Req r = new Req(ex, readAll(ex));
            Object result;
            synchronized (lock) {
                result = dispatch(r);
            }
            if (result instanceof Raw) {
                Raw rr = (Raw) result;
                status = rr.status;
                out = rr.bytes;
                type = rr.type;
                location = rr.location;
            } else {
                out = (result == null ? "{}" : result.toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = errorBody(e.code, e.userMessage, e.getMessage());
        } catch (IllegalStateException | com.google.gson.JsonParseException | ClassCastException
                 | DateTimeParseException | NumberFormatException e) {
            status = 400;
            out = errorBody(400, "The request could not be read.", String.valueOf(e));
        } catch (Exception e) {
            status = 500;
            out = errorBody(500, "The school server had a problem.", String.valueOf(e));
            if (verbose) e.printStackTrace();
        }
        if (verbose) {
            String q = ex.getRequestURI().getRawQuery();
            System.err.println(ex.getRequestMethod() + " " + raw + (q != null ? "?" + q : "") + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) throws Exception {
        for (Route route : routes) {
            if (route.matches(r.method, r.path)) {
                String key = route.method + " " + String.join("/", route.parts);
                if (refusals.getOrDefault(key, 0) > 0) {
                    refusals.merge(key, -1, Integer::sum);
                    throw new ApiError(503, 503, "The school server is not available. Please try again later.", "refused: " + key);
                }
                if (route.auth) authenticate(r);
                return route.handler.handle(r);
            }
        }
        throw notFound("Not found: " + r.method + " /m/" + String.join("/", r.path));
    }

    private static byte[] errorBody(int code, String userMessage, String developerMessage) {
        JsonObject error = obj("code", code, "user_message", userMessage, "developer_message", developerMessage);
        return obj("error", error).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = ex.getRequestBody().read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** One request: path segments after /m/, query, headers, body; user and session once authenticated. */
    final class Req {
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Headers headers;
        final byte[] body;
        final String base;
        Session session;
        JsonObject user;
        private School.Inst inst;

        Req(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod();
            this.headers = ex.getRequestHeaders();
            this.body = body;
            String p = ex.getRequestURI().getRawPath().substring("/m/".length());
            for (String s : p.split("/")) {
                if (!s.isEmpty()) path.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            String host = headers.getFirst("Host");
            this.base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/m/";
        }

        long id(int i) {
            try {
                return Long.parseLong(path.get(i));
            } catch (NumberFormatException e) {
                throw notFound("No such item: " + path.get(i));
            }
        }

        JsonObject json() {
            if (body.length == 0) throw bad("The request has no body.");
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw bad("The request body is not a JSON object.");
            return e.getAsJsonObject();
        }

        String q(String name) {
            return query.get(name);
        }

        long qLong(String name, long def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw bad("Parameter " + name + " is not a number: " + v);
            }
        }

        LocalDate qDate(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw bad("Parameter " + name + " is missing.");
            try {
                return LocalDate.parse(v, DATE);
            } catch (DateTimeParseException e) {
                throw bad("Parameter " + name + " is not a yyyy-MM-dd date: " + v);
            }
        }

        /** Absolute URL of a file of this server (data file reference or upload), built from the request's host. */
        String url(String ref) {
            if (ref == null) return null;
            StringBuilder sb = new StringBuilder(base).append("files");
            for (String s : ref.split("/")) {
                sb.append('/').append(URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"));
            }
            return sb.toString();
        }

        long userId() {
            return user.get("id").getAsLong();
        }

        /** The institution named by X-Institution-Id (one of the user's), else the user's first one. */
        School.Inst inst() {
            if (inst != null) return inst;
            JsonArray mine = user.getAsJsonArray("institutions");
            String h = headers.getFirst("X-Institution-Id");
            long id;
            if (h == null || h.isEmpty()) {
                id = mine.get(0).getAsLong();
            } else {
                try {
                    id = Long.parseLong(h.trim());
                } catch (NumberFormatException e) {
                    throw bad("X-Institution-Id is not a number: " + h);
                }
                boolean member = false;
                for (JsonElement e : mine) member |= e.getAsLong() == id;
                if (!member || !school.institutions.containsKey(id)) {
                    throw new ApiError(403, 403, "You have no access to this institution.", "institution " + id + " is not one of user " + userId() + "'s");
                }
            }
            return inst = school.institutions.get(id);
        }
    }

    // ---------------------------------------------------------------- accounts and tokens

    static final class Session {
        final long userId;
        boolean revoked;

        Session(long userId) {
            this.userId = userId;
        }
    }

    private static final class Grant {
        final Session session;
        final long expiresAt;

        Grant(Session session, long expiresAt) {
            this.session = session;
            this.expiresAt = expiresAt;
        }
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    void record(String what) {
        journal.add(school.now() + " " + what);
        if (verbose) System.err.println("recorded: " + what);
    }

    private JsonObject issueTokens(Session s) {
        String refresh = token();
        String access = token();
        long refreshSeconds = School.num(school.data, "refresh_token_seconds", 43200);
        refreshTokens.put(refresh, new Grant(s, millis() + refreshSeconds * 1000));
        long seconds = School.num(school.data, "access_token_seconds", 900);
        accessTokens.put(access, new Grant(s, millis() + seconds * 1000));
        return obj("refresh_token", refresh, "access_token", obj("token", access));
    }

    private void authenticate(Req r) {
        String h = r.headers.getFirst("Authorization");
        String t = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        Grant g = t == null ? null : accessTokens.get(t);
        if (g == null || g.session.revoked) {
            throw new ApiError(401, 401, "Please sign in again.", t == null ? "no Bearer token" : "unknown or revoked access token");
        }
        if (millis() > g.expiresAt) {
            throw new ApiError(401, 401, "Your session has expired. Please sign in again.", "access token expired");
        }
        r.session = g.session;
        r.user = school.users.get(g.session.userId);
    }

    private JsonObject findUser(String name) {
        if (name == null || name.trim().isEmpty()) throw bad("Enter your username.");
        String n = name.trim();
        for (JsonObject u : school.users.values()) {
            if (n.equalsIgnoreCase(School.str(u, "username")) || n.equalsIgnoreCase(School.str(u, "email"))) return u;
        }
        throw new ApiError(404, 404, "There is no user with this username.", "unknown user: " + n);
    }

    /** GET users?user= : the canonical username of a user. */
    private Object checkUser(Req r) {
        JsonObject u = findUser(r.q("user"));
        return obj("id", u.get("id"), "username", u.get("username"), "language", u.get("language"));
    }

    /** POST login {username, password, supported_user_types} */
    private Object login(Req r) {
        JsonObject body = r.json();
        JsonObject u = findUser(School.str(body, "username"));
        if (!School.str(u, "password").equals(School.str(body, "password"))) {
            throw new ApiError(403, 403, "The password is not correct.", "wrong password for " + School.str(u, "username"));
        }
        JsonArray types = body.has("supported_user_types") && body.get("supported_user_types").isJsonArray()
                ? body.getAsJsonArray("supported_user_types") : null;
        if (types != null && !types.contains(u.get("type"))) {
            throw new ApiError(403, 403, "This account cannot sign in to this app.",
                    "user type " + School.str(u, "type") + " not in " + types);
        }
        JsonObject answer = issueTokens(new Session(u.get("id").getAsLong()));
        answer.add("user", obj("type", u.get("type"), "username", u.get("username"), "language", u.get("language"), "id", u.get("id")));
        record("login " + School.str(u, "username"));
        return answer;
    }

    /** POST refresh_token {refresh_token}: new access and refresh tokens. */
    private Object refresh(Req r) {
        String t = School.str(r.json(), "refresh_token");
        Grant g = t == null ? null : refreshTokens.get(t);
        if (g == null || g.session.revoked || millis() > g.expiresAt) {
            throw new ApiError(401, 401, "Please sign in again.", "unknown, replaced or revoked refresh token");
        }
        // the replaced token keeps working briefly, for calls that refresh at the same time
        refreshTokens.put(t, new Grant(g.session, Math.min(g.expiresAt, millis() + REFRESH_GRACE_MILLIS)));
        record("token refresh for user " + g.session.userId);
        return issueTokens(g.session);
    }

    /** POST accounts/password {username}: how the reset link was sent, or error 603 without contact data. */
    private Object resetPassword(Req r) {
        JsonObject u = findUser(School.str(r.json(), "username"));
        String over = School.str(u, "phone") != null ? "sms" : School.str(u, "email") != null ? "email" : null;
        if (over == null) {
            throw new ApiError(422, 603, "We have no phone number or e-mail address for this account. Please contact the school.",
                    "missing contact data for " + School.str(u, "username"));
        }
        record("password reset for " + School.str(u, "username") + " sent over " + over);
        return obj("sent_over", over);
    }

    /** DELETE logout?device_id= with "Authorization: Bearer": ends the session and forgets the push device. */
    private Object logout(Req r) {
        String h = r.headers.getFirst("Authorization");
        String t = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        Grant g = accessTokens.remove(t);
        String device = r.q("device_id");
        if (g != null) {
            g.session.revoked = true;
            accessTokens.values().removeIf(x -> x.session == g.session);
            refreshTokens.values().removeIf(x -> x.session == g.session);
        }
        TeacherApi.forgetDevice(this, g == null ? -1 : g.session.userId, device);
        record("logout " + (g == null ? "(unknown token)" : "user " + g.session.userId) + " device " + device);
        return null;
    }

    // ---------------------------------------------------------------- files

    static final class Upload {
        final long id;
        final String name;
        final String type;
        final byte[] bytes;

        Upload(long id, String name, String type, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }

        String ref() {
            return "u/" + id + "/" + name;
        }
    }

    /** POST upload (raw body, X-Filename, X-Upload-Type) -> {id, file_url} */
    private Object upload(Req r) {
        if (r.body.length == 0) throw bad("The file is empty.");
        String name = r.headers.getFirst("X-Filename");
        if (name == null || name.trim().isEmpty()) name = "file-" + nextUploadId;
        name = name.trim().replace('/', '_');
        Upload u = new Upload(nextUploadId++, name, mimeType(name), r.body);
        uploads.put(u.id, u);
        record("upload " + u.id + " " + name + " (" + r.body.length + " bytes, " + r.headers.getFirst("X-Upload-Type") + ")");
        return obj("id", u.id, "file_url", r.url(u.ref()));
    }

    /** The file reference of an uploaded id (for attachment_ids); an unknown id is a bad request. */
    String uploadRef(long id) {
        Upload u = uploads.get(id);
        if (u == null) throw bad("Unknown attachment " + id + ".");
        return u.ref();
    }

    static String mimeType(String name) {
        String t = URLConnection.guessContentTypeFromName(name.toLowerCase());
        if (t == null && name.toLowerCase().endsWith(".txt")) t = "text/plain";
        return t != null ? t : "application/octet-stream";
    }

    /** GET files/... : an upload (u/ID/name), a text file of the data file, or a generated PNG for any *.png name. */
    private Object download(Req r) {
        String ref = String.join("/", r.path.subList(1, r.path.size()));
        if (r.path.size() >= 3 && r.path.get(1).equals("u")) {
            Upload u = uploads.get(r.id(2));
            if (u != null) return new Raw(200, u.bytes, u.type, null);
        } else if (school.data.has("files") && school.data.getAsJsonObject("files").has(ref)) {
            String text = school.data.getAsJsonObject("files").get(ref).getAsString();
            String type = mimeType(ref);
            return new Raw(200, text.getBytes(StandardCharsets.UTF_8), type.startsWith("text/") ? type + "; charset=utf-8" : type, null);
        } else if (ref.toLowerCase().endsWith(".png")) {
            return new Raw(200, png(ref), "image/png", null);
        }
        throw notFound("No such file: " + ref);
    }

    /** A 48x48 PNG in a colour taken from the name: a lighter disc on a darker square. */
    static byte[] png(String name) {
        int size = 48;
        int h = name.hashCode();
        int r0 = 80 + (h & 0x7f), g0 = 80 + ((h >> 8) & 0x7f), b0 = 80 + ((h >> 16) & 0x7f);
        byte[] raw = new byte[size * (size * 3 + 1)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2, dy = y - size / 2;
                boolean disc = dx * dx + dy * dy < (size / 3) * (size / 3);
                raw[p++] = (byte) (disc ? Math.min(255, r0 + 70) : r0);
                raw[p++] = (byte) (disc ? Math.min(255, g0 + 70) : g0);
                raw[p++] = (byte) (disc ? Math.min(255, b0 + 70) : b0);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Converts a value to JSON in the app's formats; null stays null (and is left out of objects). */
    static JsonElement js(Object v) {
        if (v == null) return null;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof LocalDate) return new JsonPrimitive(((LocalDate) v).format(DATE));
        if (v instanceof LocalDateTime) return new JsonPrimitive(((LocalDateTime) v).format(DATE_TIME));
        if (v instanceof LocalTime) return new JsonPrimitive(((LocalTime) v).format(TIME));
        if (v instanceof ZonedDateTime) return new JsonPrimitive(((ZonedDateTime) v).format(ZONED));
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) {
                JsonElement e = js(o);
                a.add(e == null ? JsonNull.INSTANCE : e);
            }
            return a;
        }
        throw new IllegalArgumentException("no JSON form for " + v.getClass());
    }

    /** obj("key", value, ...) ; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            JsonElement e = js(kv[i + 1]);
            if (e != null && !e.isJsonNull()) o.add((String) kv[i], e);
        }
        return o;
    }

    static JsonObject items(Collection<?> list) {
        return obj("items", js(list));
    }
}
