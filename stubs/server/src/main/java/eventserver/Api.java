package eventserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import eventserver.EventServer.Part;
import eventserver.EventServer.Reply;
import eventserver.EventServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Stands in for the event backend's REST API: the endpoints of the app's ApiService
 * (service/ApiService.kt), answering in the shapes its models read: {head:{code,message}, body}. head.code 204 with HTTP 200 means "nothing to show"
 * (the screens show head.message); 403 = no session cookie, 440 = session expired or replaced.
 * Endpoints that change something also write the realtime tree the app listens to.
 */
final class Api {
    static final String R = "brandsandentertainment/";
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).withZone(ZoneOffset.UTC);
    static final String COOKIE = "ci_session";

    interface Endpoint {
        Reply call(Req r) throws Exception;
    }

    private final Map<String, Endpoint> open = new HashMap<>(), routes = new HashMap<>();
    private final JsonObject seed;
    private final Tree tree;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sessions = new HashMap<>(); // cookie token -> user id
    private final List<JsonObject> contacts = new ArrayList<>(), vcards = new ArrayList<>(), meetings = new ArrayList<>(), questions = new ArrayList<>(), resets = new ArrayList<>();
    private final Map<String, Map<String, Integer>> votes = new HashMap<>(); // poll id -> user -> option
    private final Map<String, JsonArray> feedbacks = new HashMap<>(); // user id -> answers
    private final Map<String, Part> uploads = new HashMap<>();
    private int seq = 1;

    Api(JsonObject seed, Tree tree) {
        this.seed = seed;
        this.tree = tree;
        JsonObject t = seed.getAsJsonObject("tree");
        for (String k : t.keySet()) tree.put(R + k, t.get(k));
        for (JsonElement u : seed.getAsJsonArray("users")) syncUser(u.getAsJsonObject());
        JsonObject s = seed.getAsJsonObject("support");
        tree.put(R + "users/" + s.get("id").getAsString(), obj("id", s.get("id"), "name", s.get("name"), "short_name", s.get("short_name"),
                "avatar", s.get("avatar"), "position", s.get("position"), "online", true, "auth_token", ""));
        for (Map.Entry<String, JsonElement> ses : t.getAsJsonObject("liveSessions").entrySet())
            for (String poll : ses.getValue().getAsJsonObject().getAsJsonObject("poll").keySet()) tally(poll);

        open.put("users/signin", this::signin);
        open.put("users/forgot_password", this::forgot);
        routes.put("users/find", this::findUser);
        routes.put("users/logout", this::logout);
        routes.put("event/get", this::event);
        routes.put("application/resume", r -> online(r, true));
        routes.put("application/pause", r -> online(r, false));
        routes.put("auditoriums/getSession", this::getSession);
        routes.put("auditoriums/saveAskQuestion", this::askQuestion);
        routes.put("auditoriumSessionDocuments/getAll", this::documents);
        routes.put("auditoriumSessionPoll/save", this::vote);
        routes.put("auditoriumSessionPoll/checkUserPoll", this::checkVote);
        routes.put("profiles/getFields", this::fields);
        routes.put("profiles/update", this::updateProfile);
        routes.put("localities/getCountries", r -> places("countries", null, null));
        routes.put("localities/getStatesByCountry", r -> places("states", "country", placeId("countries", r.arg)));
        routes.put("localities/getCitiesByState", r -> places("cities", "state", placeId("states", r.arg)));
        routes.put("attendees/find", this::findAttendees);
        routes.put("attendees/getFilters", this::filters);
        routes.put("attendees/getDetail", this::attendeeDetail);
        routes.put("userContacts/getMine", this::myContacts);
        routes.put("userContacts/hasConnectRequest", r -> hasRequest(r, contacts, "connection"));
        routes.put("userContacts/connectRequest", r -> request(r, contacts, "connection"));
        routes.put("userContacts/takeActionOnRequest", r -> answerRequest(r, contacts, "connection"));
        routes.put("userVCards/hasConnectRequest", r -> hasRequest(r, vcards, "vCard"));
        routes.put("userVCards/connectRequest", r -> request(r, vcards, "vCard"));
        routes.put("userVCards/takeActionOnRequest", r -> answerRequest(r, vcards, "vCard"));
        routes.put("meetings/create", this::createMeeting);
        routes.put("meetings/my_meetings", this::myMeetings);
        routes.put("meetings/takeActionOnRequest", this::meetingAction);
        routes.put("meetings/join", this::joinMeeting);
        routes.put("chat/sendMessage", r -> send(r, false));
        routes.put("supportChats/sendMessage", r -> send(r, true));
        routes.put("chat/markRead", this::markChatRead);
        routes.put("supportChats/markRead", r -> ok(status(true, "Marked as read")));
        routes.put("chat/answerCall", r -> callAction(r, false, "answer"));
        routes.put("chat/declineCall", r -> callAction(r, false, "decline"));
        routes.put("chat/LeaveCall", r -> callAction(r, false, "leave"));
        routes.put("supportChats/answerCall", r -> callAction(r, true, "answer"));
        routes.put("supportChats/declineCall", r -> callAction(r, true, "decline"));
        routes.put("supportChats/LeaveCall", r -> callAction(r, true, "leave"));
        routes.put("supportChats/getRoom", this::supportRoom);
        routes.put("notification/markRead", this::notificationsRead);
        routes.put("notification/markClear", this::notificationsClear);
        routes.put("feedbacks/getFeedbackForm", this::feedbackForm);
        routes.put("feedbacks/saveFeedback", this::saveFeedback);
    }

    /** Finds the endpoint and the signed-in user, then runs it (one request at a time). */
    synchronized Reply call(Req r) throws Exception {
        Endpoint e = open.get(r.route);
        if (e == null) {
            if ((e = routes.get(r.route)) == null) return err(404, "No such endpoint: " + r.route);
            String token = token(r.cookie);
            if (token == null) return err(403, "Please sign in to continue");
            String id = sessions.get(token);
            if (id == null) return err(440, "Your session has expired. Please sign in again");
            r.user = user(id);
        }
        return e.call(r);
    }

    // ---- envelope helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement j ? j : EventServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static Reply reply(int http, int code, String message, JsonElement body) {
        return Reply.json(http, obj("head", obj("code", code, "message", message), "body", body));
    }

    static Reply ok(JsonElement body) {
        return reply(200, 200, "Success", body);
    }

    /** HTTP 200 with head.code 204: nothing to show, message says why. */
    static Reply none(String message) {
        return reply(200, 204, message, null);
    }

    static Reply err(int http, String message) {
        return reply(http, http, message, null);
    }

    static JsonObject status(boolean ok, String message) {
        return obj("status", ok, "message", message);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    static Instant time(String s) {
        try {
            return OffsetDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toInstant();
        } catch (Exception e) {
            return null;
        }
    }

    private static String token(String cookie) {
        if (cookie == null) return null;
        for (String c : cookie.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE) && !kv[1].isEmpty()) return kv[1];
        }
        return null;
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private String id(String prefix) {
        return prefix + (seq++);
    }

    // ---- users

    private JsonObject user(String id) {
        for (JsonElement u : seed.getAsJsonArray("users")) if (s(u.getAsJsonObject(), "id").equals(id)) return u.getAsJsonObject();
        return null;
    }

    private List<JsonObject> users() {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray("users").forEach(u -> l.add(u.getAsJsonObject()));
        return l;
    }

    static String name(JsonObject u) {
        return (s(u, "first_name") + " " + s(u, "last_name")).trim();
    }

    static String shortName(JsonObject u) {
        String f = s(u, "first_name"), l = s(u, "last_name");
        return ((f.isEmpty() ? "" : f.substring(0, 1)) + (l.isEmpty() ? "" : l.substring(0, 1))).toUpperCase(Locale.ROOT);
    }

    private String avatar(JsonObject u, String base) {
        String a = s(u, "avatar");
        return a.isEmpty() || a.startsWith("http") ? a : base + "/media/" + a;
    }

    private boolean isOnline(String id) {
        JsonElement e = tree.get(R + "users/" + id + "/online");
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** Copies the public part of a user into users/<id> of the tree (MainActivity and the chat screens read it). */
    private void syncUser(JsonObject u) {
        JsonElement old = tree.get(R + "users/" + s(u, "id"));
        JsonObject n = obj("id", s(u, "id"), "name", name(u), "short_name", shortName(u), "avatar", s(u, "avatar").isEmpty() ? "" : s(u, "avatar_url"),
                "position", s(u, "position"), "online", false, "auth_token", "");
        if (old != null && old.isJsonObject()) {
            n.add("online", old.getAsJsonObject().get("online"));
            n.add("auth_token", old.getAsJsonObject().get("auth_token"));
        }
        tree.put(R + "users/" + s(u, "id"), n);
    }

    private JsonObject profile(JsonObject u, String base) {
        return obj("status", true, "id", s(u, "id"), "short_name", shortName(u), "name", name(u), "email", s(u, "email"), "mobile", s(u, "mobile"),
                "gender", s(u, "gender"), "city", s(u, "city"), "institute", s(u, "institute"), "age", s(u, "age"), "auth_token", s(u, "auth_token"),
                "timezone", s(u, "timezone"), "first_name", s(u, "first_name"), "last_name", s(u, "last_name"), "attendee_at", s(u, "attendee_at"),
                "avatar", avatar(u, base));
    }

    private Reply signin(Req r) {
        String email = r.p("email"), password = r.p("password");
        JsonObject u = users().stream().filter(x -> s(x, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
        if (email.isEmpty() || password.isEmpty()) return reply(200, 204, "Please enter your e-mail and password", null);
        if (u == null || !s(u, "password").equals(password)) return err(401, "Invalid e-mail or password");
        String id = s(u, "id"), token = newToken();
        sessions.values().removeIf(id::equals); // one session per user: an older device gets 440
        sessions.put(token, id);
        u.addProperty("auth_token", newToken());
        tree.patch(R + "users/" + id, obj("auth_token", s(u, "auth_token"), "online", true));
        JsonObject b = profile(u, r.base);
        b.addProperty("message", "Welcome, " + name(u));
        Reply rep = ok(b);
        rep.headers().put("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
        return rep;
    }

    private Reply forgot(Req r) {
        String email = r.p("email");
        boolean known = users().stream().anyMatch(x -> s(x, "email").equalsIgnoreCase(email));
        if (!known) return ok(status(false, "No account is registered with " + email));
        resets.add(obj("email", email, "token", newToken(), "datetime", now()));
        return ok(status(true, "We have sent a password reset link to " + email));
    }

    private Reply findUser(Req r) {
        JsonObject u = user(r.arg);
        return u == null ? err(404, "User not found") : ok(profile(u, r.base));
    }

    private Reply logout(Req r) {
        String id = s(r.user, "id");
        sessions.values().removeIf(id::equals);
        tree.put(R + "users/" + id + "/online", new JsonPrimitive(false));
        return ok(status(true, "You have been logged out"));
    }

    private Reply online(Req r, boolean on) {
        tree.put(R + "users/" + s(r.user, "id") + "/online", new JsonPrimitive(on));
        return ok(status(true, on ? "You are online" : "You are offline"));
    }

    // ---- event, auditoriums, documents, questions, polls

    private JsonObject category(String slug) {
        for (JsonElement c : seed.getAsJsonObject("event").getAsJsonArray("categories")) if (s(c.getAsJsonObject(), "slug").equals(slug)) return c.getAsJsonObject();
        return null;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private JsonObject session(String id) {
        return list("sessions").stream().filter(x -> s(x, "id").equals(id)).findFirst().orElse(null);
    }

    private Reply event(Req r) {
        JsonArray cats = new JsonArray();
        for (JsonElement c : seed.getAsJsonObject("event").getAsJsonArray("categories")) {
            JsonObject o = c.getAsJsonObject();
            cats.add(obj("name", s(o, "name"), "slug", s(o, "slug"), "icon", r.base + "/media/icon/" + s(o, "slug") + ".png"));
        }
        if (cats.isEmpty()) return none("No auditoriums yet");
        return ok(obj("name", s(seed.getAsJsonObject("event"), "name"), "audios", obj("ring", r.base + "/media/ring.wav", "bell", r.base + "/media/bell.wav"),
                "event_auditorium_category", cats));
    }

    private Reply getSession(Req r) {
        JsonObject c = category(r.p("category"));
        if (c == null) return err(404, "Auditorium not found");
        JsonObject ses = r.p("id").isEmpty()
                ? list("sessions").stream().filter(x -> s(x, "category").equals(s(c, "slug")) && x.get("live").getAsBoolean()).findFirst().orElse(null)
                : session(r.p("id"));
        if (ses == null) return none("No session is live in " + s(c, "name") + " right now");
        return ok(obj("id", s(ses, "id"), "name", s(ses, "name"), "embed", r.base + "/media/page/stream-" + s(ses, "id") + ".html", "zoom_link", s(ses, "zoom_link")));
    }

    private Reply documents(Req r) {
        if (session(r.p("id")) == null) return err(404, "Session not found");
        JsonArray a = new JsonArray();
        for (JsonObject d : list("documents"))
            if (s(d, "session").equals(r.p("id")))
                a.add(obj("name", s(d, "name"), "media_type", s(d, "media_type"), "media", r.base + "/media/page/doc-" + s(d, "file") + ".html"));
        return a.isEmpty() ? none("No documents for this session yet") : ok(a);
    }

    private Reply askQuestion(Req r) {
        if (session(r.p("id")) == null) return err(404, "Session not found");
        if (r.p("question").isEmpty()) return ok(status(false, "Please type your question"));
        questions.add(obj("session", r.p("id"), "user", s(r.user, "id"), "question", r.p("question"), "datetime", now()));
        return ok(status(true, "Thank you! Your question has been sent to the speaker"));
    }

    /** The tree path of the poll with this id (liveSessions/<session>/poll/<key>, key or poll.id), or null. */
    private String pollPath(String pollId) {
        JsonElement live = tree.get(R + "liveSessions");
        if (live == null || !live.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> ses : live.getAsJsonObject().entrySet()) {
            JsonElement polls = ses.getValue().isJsonObject() ? ses.getValue().getAsJsonObject().get("poll") : null;
            if (polls != null && polls.isJsonObject()) for (Map.Entry<String, JsonElement> p : polls.getAsJsonObject().entrySet())
                if (p.getKey().equals(pollId) || (p.getValue().isJsonObject() && s(p.getValue().getAsJsonObject().getAsJsonObject("poll"), "id").equals(pollId)))
                    return R + "liveSessions/" + ses.getKey() + "/poll/" + p.getKey();
        }
        return null;
    }

    /** Rewrites the poll's result node: option1..optionN with the answer text and its share of votes. */
    private void tally(String pollId) {
        String path = pollPath(pollId);
        if (path == null) return;
        JsonArray options = tree.get(path + "/poll/options").getAsJsonArray();
        Map<String, Integer> v = votes.getOrDefault(pollId, Map.of());
        JsonObject result = new JsonObject();
        for (int i = 1; i <= options.size(); i++) {
            int n = i, count = (int) v.values().stream().filter(x -> x == n).count();
            result.add("option" + i, obj("opinion", options.get(i - 1).getAsString(), "votes", count,
                    "percentage", String.valueOf(v.isEmpty() ? 0 : Math.round(100.0 * count / v.size()))));
        }
        tree.put(path + "/result", result);
    }

    private Reply vote(Req r) {
        String pollId = r.p("id"), path = pollPath(pollId);
        if (path == null) return err(404, "Poll not found");
        Map<String, Integer> v = votes.computeIfAbsent(pollId, k -> new HashMap<>());
        if (v.containsKey(s(r.user, "id"))) return ok(status(false, "You have already answered this poll"));
        int opinion;
        try {
            opinion = Integer.parseInt(r.p("opinion"));
        } catch (NumberFormatException e) {
            opinion = 0;
        }
        if (opinion < 1 || opinion > tree.get(path + "/poll/options").getAsJsonArray().size()) return ok(status(false, "Please select an answer"));
        v.put(s(r.user, "id"), opinion);
        tally(pollId);
        return ok(status(true, "Thank you for voting"));
    }

    private Reply checkVote(Req r) {
        String path = pollPath(r.p("id"));
        if (path == null) return err(404, "Poll not found");
        if (tree.get(path + "/result") == null) tally(r.p("id")); // a poll published straight into the tree
        boolean voted = votes.getOrDefault(r.p("id"), Map.of()).containsKey(s(r.user, "id"));
        return ok(status(voted, voted ? "You have already answered this poll. Results will be shared soon" : "You have not answered this poll yet"));
    }

    // ---- profile form and localities

    private Reply fields(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject f : list("profileFields")) {
            JsonObject o = f.deepCopy();
            String n = s(f, "name");
            o.addProperty("value", n.equals("avatar") ? avatar(r.user, r.base) : s(r.user, n));
            o.addProperty("is_required", s(f, "rules").matches("(^|.*\\|)required(\\|.*|$)") ? 1 : 0);
            if (!o.has("options")) o.add("options", new JsonArray());
            a.add(o);
        }
        return ok(obj("formFields", a));
    }

    private Reply updateProfile(Req r) {
        JsonArray errors = new JsonArray();
        for (JsonObject f : list("profileFields")) {
            String n = s(f, "name"), v = r.p(n);
            if (s(f, "type").equals("file") || !r.p.containsKey(n)) continue;
            for (String rule : s(f, "rules").split("\\|")) {
                String[] kv = rule.split(":", 2);
                String e = switch (kv[0]) {
                    case "required" -> v.isEmpty() ? s(f, "label") + " is required" : null;
                    case "email" -> !v.isEmpty() && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid e-mail" : null;
                    case "numeric" -> !v.isEmpty() && !v.matches("\\d+") ? s(f, "label") + " must be a number" : null;
                    case "alpha_space" -> !v.matches("[\\p{L} .'-]*") ? s(f, "label") + " may contain letters and spaces only" : null;
                    case "max" -> v.length() > Integer.parseInt(kv[1]) ? s(f, "label") + " may have at most " + kv[1] + " characters" : null;
                    case "min" -> !v.isEmpty() && v.length() < Integer.parseInt(kv[1]) ? s(f, "label") + " needs at least " + kv[1] + " characters" : null;
                    default -> null;
                };
                if (e != null) {
                    errors.add(obj("field", n, "error", e));
                    break;
                }
            }
            if (n.equals("email") && users().stream().anyMatch(x -> x != r.user && s(x, "email").equalsIgnoreCase(v)))
                errors.add(obj("field", n, "error", "This e-mail is already registered"));
        }
        if (!errors.isEmpty()) return reply(412, 412, "Please check the highlighted fields", errors);
        for (JsonObject f : list("profileFields")) {
            String n = s(f, "name");
            if (r.p.containsKey(n) && !s(f, "type").equals("file")) r.user.addProperty(n, r.p(n));
            Part img = r.files.get(n);
            if (img != null && img.data().length > 0) {
                String file = "upload/" + s(r.user, "id") + "-" + (seq++) + "-" + img.filename().replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(file, img);
                r.user.addProperty("avatar", file);
                r.user.addProperty("avatar_url", r.base + "/media/" + file);
            }
        }
        syncUser(r.user);
        Reply rep = ok(status(true, "Your profile has been updated"));
        rep.headers().put("Set-Cookie", COOKIE + "=" + token(r.cookie) + "; Path=/; HttpOnly");
        return rep;
    }

    /** The id of a country or state given by id or by name (the app sends either). */
    private String placeId(String key, String idOrName) {
        return list(key).stream().filter(x -> s(x, "id").equals(idOrName) || s(x, "name").equalsIgnoreCase(idOrName)).map(x -> s(x, "id")).findFirst().orElse(idOrName);
    }

    private Reply places(String key, String parentKey, String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list(key)) if (parentKey == null || s(p, parentKey).equals(parent)) a.add(obj("id", s(p, "id"), "name", s(p, "name")));
        return a.isEmpty() ? none("No " + key + " found") : ok(a);
    }

    // ---- attendees

    private JsonObject card(JsonObject u, String base) {
        return obj("id", s(u, "id"), "name", name(u), "position", s(u, "position"), "avatar", avatar(u, base), "short_name", shortName(u));
    }

    /** Whether user u passes the filter value f (a JSON array of accepted values or one value; empty = no filter). */
    private static boolean passes(JsonObject u, String field, JsonElement f) {
        List<String> wanted = new ArrayList<>();
        if (f.isJsonArray()) f.getAsJsonArray().forEach(e -> wanted.add(e.getAsString().trim()));
        else if (!f.getAsString().trim().isEmpty()) wanted.add(f.getAsString().trim());
        if (wanted.isEmpty()) return true;
        for (String have : s(u, field).split(",")) for (String w : wanted) if (have.trim().equalsIgnoreCase(w)) return true;
        return false;
    }

    private Reply findAttendees(Req r) {
        String me = s(r.user, "id"), kw = r.p("keywords").toLowerCase(Locale.ROOT);
        JsonObject filters = r.p("searchType").equals("filter") && r.p("filters").startsWith("{") ? JsonParser.parseString(r.p("filters")).getAsJsonObject() : new JsonObject();
        List<JsonObject> found = users().stream()
                .filter(u -> !s(u, "id").equals(me))
                .filter(u -> kw.isEmpty() || (name(u) + "\n" + s(u, "position") + "\n" + s(u, "company")).toLowerCase(Locale.ROOT).contains(kw))
                .filter(u -> filters.keySet().stream().allMatch(k -> passes(u, k, filters.get(k))))
                .sorted(Comparator.comparing(u -> name(u).toLowerCase(Locale.ROOT)))
                .collect(Collectors.toCollection(ArrayList::new));
        if (r.p("sort").equals("DSC")) Collections.reverse(found);
        if (found.isEmpty()) return none("No attendees match your search");
        int size = seed.get("pageSize").getAsInt(), page;
        try {
            page = Math.max(1, Integer.parseInt(r.p("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) a.add(card(found.get(i), r.base));
        return ok(obj("attendees", a, "loadMoreActive", page * size < found.size(), "total", found.size(), "page", page));
    }

    private Reply filters(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject f : list("filters")) {
            TreeSet<String> values = new TreeSet<>();
            for (JsonObject u : users()) for (String v : s(u, s(f, "name")).split(",")) if (!v.isBlank()) values.add(v.trim());
            JsonArray options = new JsonArray();
            values.forEach(v -> options.add(obj("value", v)));
            a.add(obj("type", s(f, "type"), "name", s(f, "name"), "label", s(f, "label"), "options", options));
        }
        return ok(a);
    }

    /** Meeting slots of 30 minutes, 09:00-17:30 UTC, today and the next two days; booked and past slots left out. */
    private JsonArray timeSlots(String a, String b) {
        JsonArray days = new JsonArray();
        Instant now = Instant.now();
        for (int d = 0; d < 3; d++) {
            JsonArray day = new JsonArray();
            Instant start = LocalDate.now(ZoneOffset.UTC).plusDays(d).atTime(9, 0).toInstant(ZoneOffset.UTC);
            for (int i = 0; i < 18; i++) {
                Instant s = start.plus(30L * i, ChronoUnit.MINUTES);
                if (s.isBefore(now) || booked(ISO.format(s), a) || booked(ISO.format(s), b)) continue;
                JsonArray slot = new JsonArray();
                slot.add(ISO.format(s));
                slot.add(ISO.format(s.plus(30, ChronoUnit.MINUTES)));
                day.add(slot);
            }
            if (!day.isEmpty()) days.add(day);
        }
        return days;
    }

    private boolean booked(String slot, String userId) {
        return meetings.stream().anyMatch(m -> s(m, "slot").equals(slot) && (s(m, "status").equals("0") || s(m, "status").equals("1"))
                && (s(m, "sender").equals(userId) || s(m, "receiver").equals(userId)));
    }

    private Reply attendeeDetail(Req r) {
        JsonObject u = user(r.p("id"));
        if (u == null) return err(404, "Attendee not found");
        boolean other = !s(u, "id").equals(s(r.user, "id"));
        JsonObject p = obj("id", s(u, "id"), "name", name(u), "shortName", shortName(u), "avatar", avatar(u, r.base), "online", isOnline(s(u, "id")),
                "attendeeAt", s(u, "attendee_at"), "country", s(u, "country"), "city", s(u, "city"), "age", s(u, "age"), "gender", s(u, "gender"),
                "position", s(u, "position"), "company", s(u, "company"), "timezone", s(r.user, "timezone"),
                "canSendVCardRequest", other, "canSendConnectionRequest", other, "vCardDownload", r.base + "/media/vcard/" + s(u, "id") + ".vcf");
        return ok(obj("profile", p, "timeSlots", other ? timeSlots(s(u, "id"), s(r.user, "id")) : new JsonArray()));
    }

    // ---- connection and vCard requests (same flow, two lists)

    private JsonObject between(List<JsonObject> l, String a, String b) {
        for (int i = l.size() - 1; i >= 0; i--) {
            JsonObject c = l.get(i);
            if ((s(c, "sender").equals(a) && s(c, "receiver").equals(b)) || (s(c, "sender").equals(b) && s(c, "receiver").equals(a))) return c;
        }
        return null;
    }

    private void notify(String to, String template, JsonObject vars, String datetime) {
        String id = tree.newKey();
        tree.put(R + "notifications/" + to + "/" + id, obj("id", id, "read", false, "status", true, "template", template, "vars", vars, "datetime", datetime));
    }

    private Reply myContacts(Req r) {
        String me = s(r.user, "id");
        JsonArray a = new JsonArray();
        for (JsonObject c : contacts) {
            boolean sent = s(c, "sender").equals(me);
            if (!sent && !s(c, "receiver").equals(me)) continue;
            JsonObject o = card(user(s(c, sent ? "receiver" : "sender")), r.base);
            o.add("connection", obj("id", s(c, "id"), "status", c.get("status").getAsInt(), "type", sent ? "receiver" : "sender"));
            a.add(o);
        }
        return a.isEmpty() ? none("You have no connections yet") : ok(a);
    }

    private Reply hasRequest(Req r, List<JsonObject> l, String what) {
        String me = s(r.user, "id");
        JsonObject c = between(l, me, r.p("id"));
        if (what.equals("vCard") && c != null && !s(c, "sender").equals(me) && c.get("status").getAsInt() != 0) c = null; // they got my card: I may still ask for theirs
        if (c == null) return ok(obj("status", -1, "message", "", "iAmSender", false));
        boolean mine = s(c, "sender").equals(me);
        int st = c.get("status").getAsInt();
        String msg = st == 1 ? "You are connected" : st == 2 ? "Your " + what + " request was declined"
                : mine ? "Your " + what + " request is pending" : r.p("name") + " has sent you a " + what + " request";
        return ok(obj("status", st, "message", msg, "id", s(c, "id"), "iAmSender", mine));
    }

    private Reply request(Req r, List<JsonObject> l, String what) {
        String me = s(r.user, "id"), to = r.p("id");
        if (user(to) == null) return err(404, "Attendee not found");
        if (to.equals(me)) return none("You cannot send a " + what + " request to yourself");
        JsonObject c = what.equals("vCard") ? l.stream().filter(x -> s(x, "sender").equals(me) && s(x, "receiver").equals(to)).reduce((x, y) -> y).orElse(null) : between(l, me, to);
        if (c != null && c.get("status").getAsInt() != 2) return none("A " + what + " request already exists");
        String id = id(what.equals("vCard") ? "v" : "c");
        l.add(obj("id", id, "sender", me, "receiver", to, "status", 0, "message", r.p("message"), "datetime", now()));
        if (what.equals("connection")) tree.put(R + "userConnections/contacts/" + id, obj("sender_id", me, "receiver_id", to, "status", 0));
        notify(to, what.equals("vCard") ? "new_vCard" : "new_connection", obj("id", id, "sender_id", me), now());
        return ok(status(true, "Your " + what + " request has been sent"));
    }

    private Reply answerRequest(Req r, List<JsonObject> l, String what) {
        String me = s(r.user, "id");
        JsonObject c = l.stream().filter(x -> s(x, "id").equals(r.p("id"))).findFirst().orElse(null);
        if (c == null || !s(c, "receiver").equals(me)) return err(404, "Request not found");
        if (c.get("status").getAsInt() != 0) return none("This request has already been answered");
        boolean accept = r.p("type").equals("accept");
        int st = accept ? 1 : 2;
        c.addProperty("status", st);
        String from = s(c, "sender"), id = s(c, "id");
        if (what.equals("connection")) {
            tree.put(R + "userConnections/contacts/" + id + "/status", new JsonPrimitive(st));
            if (accept) {
                tree.put(R + "userConnections/unreadMessageCounts/" + me + "/" + from, obj("connection", id, "unread_message_count", 0));
                tree.put(R + "userConnections/unreadMessageCounts/" + from + "/" + me, obj("connection", id, "unread_message_count", 0));
            }
        }
        notify(from, (accept ? "accept_" : "reject_") + (what.equals("vCard") ? "vCard" : "connection"), obj("id", id, "sender_id", me), now());
        return ok(obj("status", st, "message", "The " + what + " request has been " + (accept ? "accepted" : "declined")));
    }

    // ---- meetings

    private static final Map<String, String> MEETING_TEXT = Map.of("0", "Pending", "1", "Accepted", "3", "Declined", "4", "Recalled");

    private JsonObject party(String id, String base) {
        JsonObject u = user(id);
        return obj("id", id, "name", name(u), "avatar", avatar(u, base), "shortName", shortName(u), "position", s(u, "position"),
                "countryCode", s(u, "country_code"), "mobile", s(u, "mobile"));
    }

    private Reply createMeeting(Req r) {
        String me = s(r.user, "id"), to = r.p("receiver_user_id"), slot = r.p("meeting_datetime");
        if (user(to) == null || to.equals(me)) return err(404, "Attendee not found");
        Instant t = time(slot);
        if (t == null) return none("Please choose a time slot");
        if (t.plus(30, ChronoUnit.MINUTES).isBefore(Instant.now())) return none("This time slot has passed");
        JsonObject m = meetings.stream().filter(x -> s(x, "id").equals(r.p("meeting_id"))).findFirst().orElse(null);
        if ((booked(slot, to) || booked(slot, me)) && (m == null || !s(m, "slot").equals(slot))) return none("This time slot is already booked");
        if (m == null) meetings.add(m = obj("id", id("m"), "sender", me, "receiver", to));
        else if (!s(m, "sender").equals(me) && !s(m, "receiver").equals(me)) return err(404, "Meeting not found");
        else { // rescheduled: the one proposing the new time becomes the sender
            m.addProperty("receiver", s(m, "sender").equals(me) ? s(m, "receiver") : s(m, "sender"));
            m.addProperty("sender", me);
            to = s(m, "receiver");
        }
        m.addProperty("slot", ISO.format(t));
        m.addProperty("purpose", r.p("meeting_purpose"));
        m.addProperty("status", "0");
        notify(to, "b2b-meet", obj("id", s(m, "id"), "sender_id", me, "meeting_status", 0), ISO.format(t));
        return ok(status(true, "Your meeting request has been sent"));
    }

    private JsonObject meetingView(JsonObject m, String me, String base) {
        Instant start = time(s(m, "slot")), now = Instant.now();
        String st = s(m, "status");
        boolean lapsed = now.isAfter(start.plus(30, ChronoUnit.MINUTES));
        return obj("meetingId", s(m, "id"), "meetingStatus", obj("status", st, "text", MEETING_TEXT.getOrDefault(st, st)), "slot", s(m, "slot"),
                "timezone", s(user(me), "timezone"), "purpose", s(m, "purpose"), "sender", party(s(m, "sender"), base), "receiver", party(s(m, "receiver"), base),
                "isRequested", s(m, "sender").equals(me), "isForJoin", st.equals("1") && !now.isBefore(start.minus(15, ChronoUnit.MINUTES)) && !lapsed,
                "meetingLapse", lapsed, "calendar", obj("google", base + "/media/calendar/" + s(m, "id") + ".ics"));
    }

    private Reply myMeetings(Req r) {
        String me = s(r.user, "id");
        JsonArray a = new JsonArray();
        meetings.stream().filter(m -> s(m, "sender").equals(me) || s(m, "receiver").equals(me)).sorted(Comparator.comparing(m -> s(m, "slot")))
                .forEach(m -> a.add(meetingView(m, me, r.base)));
        return a.isEmpty() ? none("You have no meetings yet") : ok(obj("meetings", a));
    }

    private Reply meetingAction(Req r) {
        String me = s(r.user, "id"), action = r.p("action");
        JsonObject m = meetings.stream().filter(x -> s(x, "id").equals(r.p("meeting_id"))).findFirst().orElse(null);
        if (m == null || (!s(m, "sender").equals(me) && !s(m, "receiver").equals(me))) return err(404, "Meeting not found");
        String st = s(m, "status"), next;
        if (action.equals("recall") && s(m, "sender").equals(me) && (st.equals("0") || st.equals("1"))) next = "4";
        else if ((action.equals("accept") || action.equals("decline")) && s(m, "receiver").equals(me) && st.equals("0")) next = action.equals("accept") ? "1" : "3";
        else return none("This meeting can no longer be changed");
        m.addProperty("status", next);
        if (next.equals("4")) m.addProperty("recall_reason", r.p("recall_reason"));
        notify(s(m, s(m, "sender").equals(me) ? "receiver" : "sender"), "b2b-meet", obj("id", s(m, "id"), "sender_id", me, "meeting_status", Integer.parseInt(next)), s(m, "slot"));
        return ok(status(true, "The meeting has been " + MEETING_TEXT.get(next).toLowerCase(Locale.ROOT)));
    }

    private Reply joinMeeting(Req r) {
        String me = s(r.user, "id");
        JsonObject m = meetings.stream().filter(x -> s(x, "id").equals(r.p("meeting_id"))).findFirst().orElse(null);
        if (m == null || (!s(m, "sender").equals(me) && !s(m, "receiver").equals(me))) return err(404, "Meeting not found");
        if (!meetingView(m, me, r.base).get("isForJoin").getAsBoolean()) return none("This meeting can be joined from 15 minutes before its time once accepted");
        m.add("joined_" + me, new JsonPrimitive(now()));
        return ok(obj("status", true, "room", r.base + "/media/page/room-" + s(m, "id") + ".html"));
    }

    // ---- chat (userConnections/chats/<connection>) and support chat (supports/chats/<room>)

    private Reply send(Req r, boolean support) {
        String me = s(r.user, "id"), cid = r.p("connection_id"), type = r.p("type").isEmpty() ? "message" : r.p("type"), other = r.p("receiver_user_id");
        if (support) {
            if (!cid.equals("support-" + me)) return err(404, "Support room not found");
        } else {
            JsonObject c = contacts.stream().filter(x -> s(x, "id").equals(cid)).findFirst().orElse(null);
            if (c == null || c.get("status").getAsInt() != 1 || !(s(c, "sender").equals(me) || s(c, "receiver").equals(me))) return err(404, "Chat not found");
            other = s(c, "sender").equals(me) ? s(c, "receiver") : s(c, "sender");
        }
        if (type.equals("message") && r.p("message").isEmpty()) return none("Please type a message");
        String mid = tree.newKey(), room = type.equals("call") ? r.base + "/media/page/call-" + mid.substring(1) + ".html" : "";
        JsonObject call = type.equals("call")
                ? obj("receiver", false, "sender", true, "leave", false, "text", "", "type", r.p("call_type").isEmpty() ? "video" : r.p("call_type"), "room", room, "status", 0)
                : obj("status", 0);
        tree.put(R + (support ? "supports/chats/" : "userConnections/chats/") + cid + "/" + mid,
                obj("id", me, "datetime", now(), "type", type, "message", obj("text", r.p("message"), "type", "text"), "call", call));
        if (!support) {
            String count = R + "userConnections/unreadMessageCounts/" + other + "/" + me;
            JsonElement n = tree.get(count + "/unread_message_count");
            tree.put(count, obj("connection", cid, "unread_message_count", (n == null ? 0 : n.getAsInt()) + 1));
        }
        return ok(obj("status", true, "type", type, "message_id", mid, "call", obj("room", room)));
    }

    private Reply markChatRead(Req r) {
        String path = R + "userConnections/unreadMessageCounts/" + s(r.user, "id") + "/" + r.p("receiver_user_id");
        if (tree.get(path) == null) return err(404, "Chat not found");
        tree.put(path + "/unread_message_count", new JsonPrimitive(0));
        return ok(status(true, "Marked as read"));
    }

    /** answer: status 1; decline: status 3 and left; leave: left, and an unanswered call becomes missed (2). */
    private Reply callAction(Req r, boolean support, String action) {
        String path = R + (support ? "supports/chats/" : "userConnections/chats/") + r.p("connection_id") + "/" + r.p("message_id") + "/call";
        JsonElement c = tree.get(path);
        if (c == null || !c.isJsonObject() || !c.getAsJsonObject().has("room")) return err(404, "Call not found");
        JsonObject call = c.getAsJsonObject();
        int st = call.get("status").getAsInt();
        switch (action) {
            case "answer" -> {
                call.addProperty("status", 1);
                call.addProperty("receiver", true);
            }
            case "decline" -> {
                call.addProperty("status", 3);
                call.addProperty("leave", true);
            }
            default -> {
                call.addProperty("leave", true);
                if (st == 0) call.addProperty("status", 2);
            }
        }
        tree.put(path, call);
        return ok(status(true, action.equals("answer") ? "Call answered" : action.equals("decline") ? "Call declined" : "You left the call"));
    }

    /** The signed-in user's support room: its chat is supports/chats/<room>; user_id is the help desk user who answers. */
    private Reply supportRoom(Req r) {
        JsonObject a = seed.getAsJsonObject("support");
        String room = "support-" + s(r.user, "id");
        return ok(obj("id", room, "room", room, "user_id", s(a, "id"), "name", s(a, "name"), "short_name", s(a, "short_name"),
                "avatar", s(a, "avatar"), "position", s(a, "position"), "online", isOnline(s(a, "id"))));
    }

    // ---- notifications (notifications/<user> in the tree)

    private Reply notificationsRead(Req r) {
        String path = R + "notifications/" + s(r.user, "id");
        JsonElement all = tree.get(path);
        if (all == null || !all.isJsonObject() || all.getAsJsonObject().size() == 0) return none("You have no notifications");
        for (String k : all.getAsJsonObject().keySet()) tree.put(path + "/" + k + "/read", new JsonPrimitive(true));
        return ok(status(true, "All notifications marked as read"));
    }

    private Reply notificationsClear(Req r) {
        tree.put(R + "notifications/" + s(r.user, "id"), null);
        return ok(status(true, "All notifications cleared"));
    }

    // ---- feedback

    private Reply feedbackForm(Req r) {
        if (feedbacks.containsKey(s(r.user, "id"))) return none("You have already shared your feedback. Thank you!");
        return ok(obj("feedback", seed.getAsJsonObject("feedback")));
    }

    private Reply saveFeedback(Req r) {
        JsonObject form = seed.getAsJsonObject("feedback");
        if (!r.p("feedback_id").equals(s(form, "id"))) return err(404, "Feedback form not found");
        if (feedbacks.containsKey(s(r.user, "id"))) return ok(status(false, "You have already shared your feedback"));
        JsonArray answers = r.p("answer").startsWith("[") ? JsonParser.parseString(r.p("answer")).getAsJsonArray() : new JsonArray();
        Map<String, String> given = new LinkedHashMap<>();
        answers.forEach(a -> given.put(s(a.getAsJsonObject(), "question_id"), s(a.getAsJsonObject(), "answer").trim()));
        for (JsonElement q : form.getAsJsonArray("feedbackOptions")) {
            JsonObject o = q.getAsJsonObject();
            if (o.get("required").getAsBoolean() && given.getOrDefault(s(o, "id"), "").isEmpty()) return ok(status(false, "Please answer: " + s(o, "question")));
        }
        feedbacks.put(s(r.user, "id"), answers);
        return ok(status(true, "Thank you for your feedback"));
    }

    // ---- files the answers link to

    Reply media(String path, String base) {
        synchronized (this) {
            Part up = uploads.get(path);
            if (up != null) return new Reply(200, up.data(), "image/jpeg", new HashMap<>());
        }
        String name = path.replaceAll("^.*/", "").replaceAll("\\.[^.]*$", "");
        if (path.endsWith(".png")) return new Reply(200, Media.png(name), "image/png", new HashMap<>());
        if (path.endsWith(".wav")) return new Reply(200, Media.wav(name.equals("bell") ? 880 : 440), "audio/wav", new HashMap<>());
        if (path.startsWith("page/")) return new Reply(200, Media.page(name).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", new HashMap<>());
        synchronized (this) {
            if (path.startsWith("vcard/") && user(name) != null) return new Reply(200, Media.vcard(user(name), name(user(name))).getBytes(StandardCharsets.UTF_8), "text/vcard", new HashMap<>());
            JsonObject m = meetings.stream().filter(x -> s(x, "id").equals(name)).findFirst().orElse(null);
            if (path.startsWith("calendar/") && m != null)
                return new Reply(200, Media.ics(m, name(user(s(m, "sender"))), name(user(s(m, "receiver")))).getBytes(StandardCharsets.UTF_8), "text/calendar", new HashMap<>());
        }
        return err(404, "No such file");
    }
}
