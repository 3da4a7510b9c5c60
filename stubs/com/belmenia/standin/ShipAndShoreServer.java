// Stand-in for the ship's and the shore's web services that the app calls: the on-board guest
// services (voyage information, configuration, events, profile, account summary, folio charges,
// contacts, metrics, avatar upload, folio and booking sign-in) and the shore's pre-cruise services
// (account sign-in, token sign-in, booking lookup, bookings). A small HTTP server on loopback
// (OkHttp's MockWebServer with a Dispatcher) that answers from a store a test or run fills; no
// answer is canned.
//
// Paths match without regard to case or to a leading/trailing slash ("/api/events" = "api/Events").
// - put(path, json): the store holds json at path. A path may carry "?name=value" tags: that entry
//   then answers only requests whose query has those values (the most specific entry wins).
// - GET answers what is held at the path. A JSON array is filtered by the request's query
//   parameters: an object element that has a field of the parameter's name (case, "_" and "-"
//   ignored) is kept only if its value equals the parameter's value (a date also matches a date-time
//   of that day); empty parameters filter nothing. Nothing at ".../{id}": an array of the elements
//   of the array held at "..." whose id field (a name ending in "id" or "number") equals {id} (a
//   path that answers one object by id is put at its full path).
// - POST/PUT to a path that holds what the test put is a query: answered with that value, filtered
//   also by the body's fields (an array body of plain values is a list of ids); the store keeps it.
//   Any other POST appends the JSON body to the array held at the path, a PUT replaces what it
//   holds; both answer the body. An image body is kept as a file under the path and answered with
//   its URL ({"AvatarUrl": ...} for the avatar path, {"SelfieUrl": ...} otherwise). DELETE drops
//   what the path holds and the element with that id from the array above it.
// - Sign-ins check the guests the test added and refuse anyone else: POST api/Login (folio number
//   and birth date, or booking number and sequence number; 401 {"Message"}), pre-cruise
//   profilemanagement/api/v1.0/Accounts/Authenticate (user name and password), .../Authenticate/Token
//   (a token it issued; both set the ".ASPXAUTH" session cookie) and .../Bookings/Lookup (the
//   booking's fields) (401/404 with the pre-cruise error body {"code", "message", "details"});
//   .../v1/accounts/Logout drops the token. GET api/guest
//   with the session key of a signed-in guest answers that guest's profile.
// - fail(path, status): every request at the path answers status with an error body.
// - received(path): the requests that reached the path, oldest first.
package com.belmenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ShipAndShoreServer implements Closeable {

    private static final String LOGIN = "api/login";
    private static final String PROFILE = "api/guest";
    private static final String PRE_CRUISE = "profilemanagement/api/v1.0/";
    private static final String AUTHENTICATE = PRE_CRUISE + "accounts/authenticate";
    private static final String AUTHENTICATE_TOKEN = AUTHENTICATE + "/token";
    private static final String BOOKING_LOOKUP = PRE_CRUISE + "bookings/lookup";
    private static final String LOGOUT = "profilemanagement/api/v1/accounts/logout";
    private static final String AVATAR = "api/avatar";
    /** MockWebServer logs every request at INFO; held here so the quieter level stays set. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    /** One request that reached the server. */
    public static final class Received {
        private final String method;
        private final HttpUrl url;
        private final Headers headers;
        private final byte[] body;

        Received(String method, HttpUrl url, Headers headers, byte[] body) {
            this.method = method;
            this.url = url;
            this.headers = headers;
            this.body = body;
        }

        public String method() { return method; }
        public String query(String name) { return url.queryParameter(name); }
        public String header(String name) { return headers.get(name); }
        public String body() { return new String(body, StandardCharsets.UTF_8); }
        public byte[] bodyBytes() { return body.clone(); }
    }

    private static final class Entry {
        final Map<String, String> tags;
        final boolean putByTest;
        JsonElement json;
        byte[] file;
        String contentType;

        Entry(Map<String, String> tags, boolean putByTest) {
            this.tags = tags;
            this.putByTest = putByTest;
        }
    }

    private static final class Guest {
        final JsonObject record;
        final String secret;

        Guest(JsonObject record, String secret) {
            this.record = record;
            this.secret = secret;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, List<Entry>> store = new HashMap<>();
    private final Map<String, List<Received>> received = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, String> failureBodies = new HashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<Guest> guests = new ArrayList<>();
    private final List<Guest> accounts = new ArrayList<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private final Map<String, Guest> sessions = new HashMap<>();
    private final Map<String, Guest> tokens = new HashMap<>();
    private int files;

    public ShipAndShoreServer() {
        SERVER_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts listening on the loopback address, on a free port. */
    public ShipAndShoreServer start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** The base URL, without a trailing slash, e.g. "http://127.0.0.1:40123". */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    /** Holds json (an object, an array or a plain value) at path; see the top comment for tags. */
    public synchronized ShipAndShoreServer put(String path, String json) {
        Entry entry = replace(path, true);
        entry.json = JsonParser.parseString(json);
        return this;
    }

    /** Holds a file (e.g. an image the app downloads by URL) at path. */
    public synchronized ShipAndShoreServer putFile(String path, String contentType, byte[] content) {
        Entry entry = replace(path, true);
        entry.file = content.clone();
        entry.contentType = contentType;
        return this;
    }

    /** Makes every request at path answer status; body null gives the error body the app reads. */
    public synchronized ShipAndShoreServer fail(String path, int status, String body) {
        failures.put(key(path), status);
        failureBodies.put(key(path), body != null ? body : errorBody(String.valueOf(status), "An error has occurred."));
        return this;
    }

    public ShipAndShoreServer fail(String path, int status) {
        return fail(path, status, null);
    }

    /** Lets path answer normally again after fail(). */
    public synchronized ShipAndShoreServer recover(String path) {
        failures.remove(key(path));
        failureBodies.remove(key(path));
        return this;
    }

    /** Sends this header with every answer (e.g. the ship's clock or a cache expiry). */
    public synchronized ShipAndShoreServer header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * An on-board guest: profile is the profile the sign-ins answer ("FolioNumber", "BookingNumber",
     * "BookingSequenceNumber", names, "VoyageId", ...); birthDate is the folio sign-in's password as
     * the app sends it (the digits of the date the guest enters).
     */
    public synchronized ShipAndShoreServer addGuest(String profileJson, String birthDate) {
        guests.add(new Guest(JsonParser.parseString(profileJson).getAsJsonObject(), birthDate));
        return this;
    }

    /** A pre-cruise account: the account the sign-in answers ("username", "email", names, ...). */
    public synchronized ShipAndShoreServer addAccount(String accountJson, String password) {
        accounts.add(new Guest(JsonParser.parseString(accountJson).getAsJsonObject(), password));
        return this;
    }

    /**
     * A booking the booking-number entry finds: the fields the lookup sends ("bookingNumber",
     * "lastName", "shipCode", "sailDate", "dateOfBirth") and those it answers ("seqNumber", ...).
     */
    public synchronized ShipAndShoreServer addBooking(String bookingJson) {
        bookings.add(JsonParser.parseString(bookingJson).getAsJsonObject());
        return this;
    }

    /** The requests that reached path (any method, any query), oldest first. */
    public synchronized List<Received> received(String path) {
        List<Received> list = received.get(key(path));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ---- answering ----

    private synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String key = key(String.join("/", url.pathSegments()));
        byte[] body = request.getBody().readByteArray();
        received.computeIfAbsent(key, k -> new ArrayList<>())
                .add(new Received(request.getMethod(), url, request.getHeaders(), body));
        Map<String, String> query = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            String value = url.queryParameter(name);
            query.put(name(name), value == null ? "" : value);
        }

        MockResponse response;
        if (failures.containsKey(key)) {
            response = json(failures.get(key), failureBodies.get(key));
        } else {
            response = route(request.getMethod(), key, query, request, body);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            response.addHeader(header.getKey(), header.getValue());
        }
        return response;
    }

    private MockResponse route(String method, String key, Map<String, String> query,
                               RecordedRequest request, byte[] body) {
        JsonElement json = parse(body);
        if ("POST".equals(method)) {
            switch (key) {
                case LOGIN: return signInOnBoard(json);
                case AUTHENTICATE: return signInPreCruise(json);
                case AUTHENTICATE_TOKEN: return signInWithToken(json);
                case BOOKING_LOOKUP: return lookUpBooking(json);
                case LOGOUT: return logOut(request);
                default: break;
            }
        }
        if ("GET".equals(method) && PROFILE.equals(key) && find(key, query) == null) {
            Guest guest = sessions.get(bearer(request.getHeader("Authorization")));
            if (guest != null) {
                return json(200, guest.record.toString());
            }
        }
        switch (method) {
            case "GET":
                return get(key, query);
            case "DELETE":
                delete(key);
                return new MockResponse().setResponseCode(200);
            default:
                return write(method, key, query, request.getHeader("Content-Type"), body, json);
        }
    }

    private MockResponse get(String key, Map<String, String> query) {
        Entry entry = find(key, query);
        if (entry != null && entry.file != null) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", entry.contentType)
                    .setBody(new Buffer().write(entry.file));
        }
        JsonElement value = entry != null ? entry.json : byId(key, query);
        if (value == null) {
            return json(404, errorBody("404", "No resource was found at /" + key + "."));
        }
        return json(200, filter(value, query, null).toString());
    }

    private MockResponse write(String method, String key, Map<String, String> query,
                               String contentType, byte[] body, JsonElement json) {
        Entry held = find(key, query);
        if (held != null && held.putByTest && held.json != null) {
            return json(200, filter(held.json, query, json).toString());
        }
        if (contentType != null && contentType.startsWith("image/")) {
            String path = key + "/" + (++files) + ".jpg";
            Entry file = replace(path, false);
            file.file = body;
            file.contentType = contentType;
            JsonObject answer = new JsonObject();
            answer.addProperty(AVATAR.equals(key) ? "AvatarUrl" : "SelfieUrl", url() + "/" + path);
            return json(200, answer.toString());
        }
        if (body.length == 0) {
            return new MockResponse().setResponseCode(200);
        }
        if (json == null) {
            Entry file = replace(key, false);
            file.file = body;
            file.contentType = contentType;
            return new MockResponse().setResponseCode(200);
        }
        if ("PUT".equals(method)) {
            replace(key, false).json = json;
        } else {
            Entry list = held != null && held.tags.isEmpty() ? held : replace(key, false);
            JsonArray array;
            if (list.json != null && list.json.isJsonArray()) {
                array = list.json.getAsJsonArray();
            } else {
                array = new JsonArray();
                if (list.json != null) {
                    array.add(list.json);
                }
            }
            array.add(json);
            list.json = array;
        }
        return json(200, json.toString());
    }

    private void delete(String key) {
        store.remove(key);
        int slash = key.lastIndexOf('/');
        if (slash < 0) {
            return;
        }
        String id = key.substring(slash + 1);
        List<Entry> parents = store.get(key.substring(0, slash));
        if (parents == null) {
            return;
        }
        for (Entry parent : parents) {
            if (parent.json != null && parent.json.isJsonArray()) {
                JsonArray kept = new JsonArray();
                for (JsonElement element : parent.json.getAsJsonArray()) {
                    if (!hasId(element, id)) {
                        kept.add(element);
                    }
                }
                parent.json = kept;
            }
        }
    }

    // ---- sign-ins ----

    private MockResponse signInOnBoard(JsonElement body) {
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String folio = field(request, "username");
        String bookingNumber = field(request, "BookingNumber");
        for (Guest guest : guests) {
            boolean byFolio = !folio.isEmpty()
                    && folio.equalsIgnoreCase(field(guest.record, "FolioNumber"))
                    && field(request, "password").equals(guest.secret);
            boolean byBooking = !bookingNumber.isEmpty()
                    && bookingNumber.equalsIgnoreCase(field(guest.record, "BookingNumber"))
                    && field(request, "BookingSequenceNumber")
                            .equals(field(guest.record, "BookingSequenceNumber"));
            if (byFolio || byBooking) {
                String sessionKey = UUID.randomUUID().toString();
                sessions.put(sessionKey, guest);
                JsonObject answer = new JsonObject();
                answer.add("Profile", guest.record);
                answer.addProperty("SessionKey", sessionKey);
                return json(200, answer.toString());
            }
        }
        JsonObject refusal = new JsonObject();
        refusal.addProperty("Message", "Authorization has been denied for this request.");
        return json(401, refusal.toString());
    }

    private MockResponse signInPreCruise(JsonElement body) {
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String user = field(request, "username");
        if (user.isEmpty()) {
            user = field(request, "login");
        }
        for (Guest account : accounts) {
            boolean named = !user.isEmpty() && (user.equalsIgnoreCase(field(account.record, "username"))
                    || user.equalsIgnoreCase(field(account.record, "email")));
            if (named && field(request, "password").equals(account.secret)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, account);
                return json(200, withToken(account, token))
                        .addHeader("Set-Cookie", ".ASPXAUTH=" + token + "; path=/; HttpOnly");
            }
        }
        return json(401, errorBody("InvalidCredentials", "The user name or password is incorrect."));
    }

    private MockResponse signInWithToken(JsonElement body) {
        String token = body != null && body.isJsonObject() ? field(body.getAsJsonObject(), "authToken") : "";
        Guest account = tokens.get(token);
        if (account == null) {
            return json(401, errorBody("InvalidToken", "The session has expired."));
        }
        return json(200, withToken(account, token))
                .addHeader("Set-Cookie", ".ASPXAUTH=" + token + "; path=/; HttpOnly");
    }

    private MockResponse lookUpBooking(JsonElement body) {
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        for (JsonObject booking : bookings) {
            boolean matches = !request.entrySet().isEmpty();
            for (Map.Entry<String, JsonElement> sent : request.entrySet()) {
                String value = plain(sent.getValue());
                if (!value.isEmpty() && !value.equalsIgnoreCase(field(booking, sent.getKey()))) {
                    matches = false;
                }
            }
            if (matches) {
                return json(200, booking.toString());
            }
        }
        return json(404, errorBody("BookingNotFound", "The booking was not found."));
    }

    private MockResponse logOut(RecordedRequest request) {
        Headers sent = request.getHeaders();
        tokens.keySet().removeIf(token -> {
            for (int i = 0; i < sent.size(); i++) {
                if (sent.value(i).contains(token)) {
                    return true;
                }
            }
            return false;
        });
        return new MockResponse().setResponseCode(200);
    }

    private static String withToken(Guest account, String token) {
        JsonObject answer = account.record.deepCopy();
        answer.addProperty("authToken", token);
        return answer.toString();
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()).trim() : "";
    }

    // ---- store lookup ----

    private Entry find(String key, Map<String, String> query) {
        List<Entry> entries = store.get(key);
        Entry best = null;
        if (entries != null) {
            for (Entry entry : entries) {
                boolean fits = true;
                for (Map.Entry<String, String> tag : entry.tags.entrySet()) {
                    fits &= tag.getValue().equalsIgnoreCase(query.get(tag.getKey()));
                }
                if (fits && (best == null || entry.tags.size() >= best.tags.size())) {
                    best = entry;
                }
            }
        }
        return best;
    }

    /** The elements with id {id} of the array held at the parent of ".../{id}", or null. */
    private JsonElement byId(String key, Map<String, String> query) {
        int slash = key.lastIndexOf('/');
        if (slash < 0) {
            return null;
        }
        Entry parent = find(key.substring(0, slash), query);
        if (parent == null || parent.json == null || !parent.json.isJsonArray()) {
            return null;
        }
        String id = key.substring(slash + 1);
        JsonArray found = new JsonArray();
        for (JsonElement element : parent.json.getAsJsonArray()) {
            if (hasId(element, id)) {
                found.add(element);
            }
        }
        return found.size() == 0 ? null : found;
    }

    private Entry replace(String path, boolean putByTest) {
        int mark = path.indexOf('?');
        Map<String, String> tags = new HashMap<>();
        if (mark >= 0) {
            HttpUrl tagged = HttpUrl.get("http://tags/" + path.substring(mark));
            for (String name : tagged.queryParameterNames()) {
                String value = tagged.queryParameter(name);
                tags.put(name(name), value == null ? "" : value);
            }
        }
        List<Entry> entries = store.computeIfAbsent(key(path), k -> new ArrayList<>());
        entries.removeIf(entry -> entry.tags.equals(tags));
        Entry entry = new Entry(tags, putByTest);
        entries.add(entry);
        return entry;
    }

    // ---- filtering ----

    /** Keeps the elements of an array that fit the query and, for a write, the body's fields. */
    private static JsonElement filter(JsonElement value, Map<String, String> query, JsonElement body) {
        if (!value.isJsonArray()) {
            return value;
        }
        Map<String, String> wanted = new HashMap<>(query);
        List<String> ids = new ArrayList<>();
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    wanted.put(name(field.getKey()), field.getValue().getAsString());
                }
            }
        } else if (body != null && body.isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray()) {
                if (id.isJsonPrimitive()) {
                    ids.add(id.getAsString());
                }
            }
        }
        JsonArray kept = new JsonArray();
        for (JsonElement element : value.getAsJsonArray()) {
            if (fits(element, wanted) && (ids.isEmpty() || ids.stream().anyMatch(id -> hasId(element, id)))) {
                kept.add(element);
            }
        }
        return kept;
    }

    private static boolean fits(JsonElement element, Map<String, String> wanted) {
        if (!element.isJsonObject()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
            String want = wanted.get(name(field.getKey()));
            if (want == null || want.isEmpty() || !field.getValue().isJsonPrimitive()) {
                continue;
            }
            String have = field.getValue().getAsString();
            boolean sameDay = have.regionMatches(true, 0, want, 0, want.length())
                    && have.length() > want.length() && (have.charAt(want.length()) == 'T'
                    || have.charAt(want.length()) == ' ');
            if (!have.equalsIgnoreCase(want) && !sameDay) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasId(JsonElement element, String id) {
        if (!element.isJsonObject()) {
            return false;
        }
        for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
            String name = name(field.getKey());
            if ((name.endsWith("id") || name.endsWith("number")) && field.getValue().isJsonPrimitive()
                    && field.getValue().getAsString().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers ----

    /** The store's key of a path: no query, no leading/trailing slash, lower case. */
    private static String key(String path) {
        int mark = path.indexOf('?');
        String bare = mark >= 0 ? path.substring(0, mark) : path;
        while (bare.startsWith("/")) {
            bare = bare.substring(1);
        }
        while (bare.endsWith("/")) {
            bare = bare.substring(0, bare.length() - 1);
        }
        return bare.toLowerCase(Locale.ROOT);
    }

    /** A parameter or field name without case, "_" or "-". */
    private static String name(String name) {
        return name.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
    }

    /** A field's plain value as text, looked up without regard to case; "" when absent. */
    private static String field(JsonObject object, String name) {
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            if (name(field.getKey()).equals(name(name))) {
                return plain(field.getValue());
            }
        }
        return "";
    }

    private static String plain(JsonElement value) {
        return value == null || value instanceof JsonNull || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static JsonElement parse(byte[] body) {
        if (body.length == 0) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    /** An error body both the on-board ("Message") and the pre-cruise ("message", "details") code read. */
    private static String errorBody(String code, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.addProperty("message", message);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject error = new JsonObject();
        error.addProperty("Message", message);
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("details", details);
        return error.toString();
    }

    private static MockResponse json(int status, String body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }
}
