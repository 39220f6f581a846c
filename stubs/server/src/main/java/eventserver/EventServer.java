package eventserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the event's backend (the REST API behind Constants.BASE_crosspoles_URL) and for
 * the Firebase Realtime Database it writes to. One HTTP server on 127.0.0.1:
 * <ul>
 * <li>PREFIX + "users/signin" etc.: the endpoints of ApiService, multipart/form-data in, JSON out.</li>
 * <li>/rtdb/&lt;path&gt;.json: the realtime tree. GET reads (with ?since=&lt;version&gt; it waits until
 * the tree changes; the answer carries X-Tree-Version), PUT writes, PATCH merges, POST adds a child
 * under a new key (answers {"name": key}), DELETE removes.</li>
 * <li>/media/...: the files the answers link to (icons, avatars, documents, vCards, sounds).</li>
 * </ul>
 * State lives in memory and starts from seed.json at each start.
 */
public final class EventServer {
    public static final String PREFIX = "/brandsandentertainment/api/v1/android/";
    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "event-server");
        t.setDaemon(true);
        return t;
    });
    final Tree tree = new Tree();
    final Api api;

    private EventServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = EventServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        api = new Api(seed, tree);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server with fresh seed state; port 0 takes any free port. */
    public static EventServer start(int port) throws IOException {
        return new EventServer(port);
    }

    /** The address to give the app and the Firebase stand-in, e.g. "http://127.0.0.1:8080". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The app's base URL on this server (url() + PREFIX). */
    public String apiUrl() {
        return url() + PREFIX;
    }

    /** Writes JSON at a path of the realtime tree, as PUT /rtdb/path.json does ("null" removes). */
    public void put(String path, String json) {
        tree.put(path, JsonParser.parseString(json));
    }

    /** Reads the realtime tree at path as JSON ("null" when empty). */
    public String get(String path) {
        return String.valueOf(tree.get(path));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("event.port", "8080"));
        EventServer s = start(port);
        System.out.println("Event server at " + s.url() + "  (API: " + s.apiUrl() + ", tree: " + s.url() + "/rtdb/brandsandentertainment.json)");
    }

    /** One request as the endpoints see it: text parts in p, file parts in files. */
    static final class Req {
        String method, route, arg, base, cookie;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        JsonObject user;

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }
    }

    record Part(String filename, byte[] data) {}

    /** An answer: HTTP status, body, content type and extra headers. */
    record Reply(int status, byte[] body, String type, Map<String, String> headers) {
        static Reply json(int status, JsonElement e) {
            return new Reply(status, GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", new HashMap<>());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
            if (path.startsWith("/rtdb/")) r = rtdb(ex, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
            else if (path.startsWith("/media/")) r = api.media(URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8), base);
            else if (path.startsWith(PREFIX)) r = api.call(request(ex, path.substring(PREFIX.length()), base));
            else r = Api.err(404, "No such endpoint");
        } catch (InterruptedException e) { // stopping
            ex.close();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            r = Api.err(500, "Server error: " + e);
        }
        r.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    private Reply rtdb(HttpExchange ex, String path) throws Exception {
        if (!path.endsWith(".json")) return Api.err(404, "Tree paths end in .json");
        path = path.substring(0, path.length() - 5);
        String m = ex.getRequestMethod();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement out;
        long version;
        synchronized (tree) {
            switch (m) {
                case "GET" -> {
                    String q = ex.getRequestURI().getQuery();
                    Matcher since = Pattern.compile("since=(-?\\d+)").matcher(q == null ? "" : q);
                    out = since.find() ? tree.await(path, Long.parseLong(since.group(1)), 15000) : tree.get(path);
                }
                case "PUT" -> tree.put(path, out = JsonParser.parseString(body));
                case "PATCH" -> tree.patch(path, (JsonObject) (out = JsonParser.parseString(body)));
                case "POST" -> {
                    String key = tree.newKey();
                    tree.put(path + "/" + key, JsonParser.parseString(body));
                    JsonObject o = new JsonObject();
                    o.addProperty("name", key);
                    out = o;
                }
                case "DELETE" -> tree.put(path, out = null);
                default -> {
                    return Api.err(405, "Method not allowed");
                }
            }
            version = tree.version();
        }
        Reply r = new Reply(200, String.valueOf(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", new HashMap<>());
        r.headers().put("X-Tree-Version", String.valueOf(version));
        return r;
    }

    private static Req request(HttpExchange ex, String rest, String base) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.base = base;
        String[] seg = rest.split("/", 3);
        r.route = seg.length > 1 ? seg[0] + "/" + seg[1] : seg[0];
        r.arg = seg.length > 2 ? URLDecoder.decode(seg[2], StandardCharsets.UTF_8) : "";
        r.cookie = ex.getRequestHeaders().getFirst("Cookie");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && b.find()) multipart(body, b.group(1), r);
        String q = ex.getRequestURI().getRawQuery();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) q = new String(body, StandardCharsets.UTF_8);
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (!p[0].isEmpty()) r.p.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return r;
    }

    /** Splits a multipart/form-data body into text parts and file parts (those with a filename). */
    static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i);\\s*name=\"([^\"]*)\""), file = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int head = indexOf(body, crlf2, start);
            int next = head < 0 ? -1 : indexOf(body, delim, head + 4);
            if (next < 0) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            Matcher n = name.matcher(headers), f = file.matcher(headers);
            if (n.find()) {
                if (f.find()) r.files.put(n.group(1), new Part(f.group(1), data));
                else r.p.put(n.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
