package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for com.google.firebase.database.DatabaseReference: a path in the tree kept by the
 * stand-in event server. An added ChildEventListener first gets the existing children through
 * onChildAdded, then onChildAdded/Changed/Removed as they change, always on the main thread. A
 * background thread long-polls GET /rtdb/&lt;path&gt;.json?since=&lt;version&gt; and compares the
 * children with the previous answer (so writes in quick succession may arrive as one change).
 * Children come in key order, as Firebase gives them.
 */
public class DatabaseReference {
    private static final List<Watch> WATCHES = new ArrayList<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The reference at a relative path; slashes are normalised ("/users/" and "users" are the same). */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference((path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Watch w = new Watch(path, listener);
        synchronized (WATCHES) {
            WATCHES.add(w);
        }
        w.start();
        return listener;
    }

    /** Stops the listener if it was added at this same path. */
    public void removeEventListener(ChildEventListener listener) {
        synchronized (WATCHES) {
            for (Iterator<Watch> i = WATCHES.iterator(); i.hasNext(); ) {
                Watch w = i.next();
                if (w.listener == listener && w.path.equals(path)) {
                    w.stopped = true;
                    i.remove();
                }
            }
        }
    }

    @Override
    public String toString() {
        return FirebaseDatabase.server() + "/rtdb/" + path;
    }

    /** Firebase's child order: integer keys first by value, then the other keys as strings. */
    private static int byKey(String a, String b) {
        boolean ia = a.matches("-?\\d{1,18}"), ib = b.matches("-?\\d{1,18}");
        if (ia && ib) return Long.compare(Long.parseLong(a), Long.parseLong(b));
        return ia ? -1 : ib ? 1 : a.compareTo(b);
    }

    private static final class Watch extends Thread {
        final String path;
        final ChildEventListener listener;
        volatile boolean stopped;
        private final Handler main = new Handler(Looper.getMainLooper());
        private Map<String, JsonElement> seen;
        private long version = -1;

        Watch(String path, ChildEventListener listener) {
            super("firebase-stand-in " + path);
            setDaemon(true);
            this.path = path;
            this.listener = listener;
        }

        @Override
        public void run() {
            StringBuilder p = new StringBuilder();
            for (String s : path.split("/")) if (!s.isEmpty()) p.append('/').append(URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"));
            while (!stopped) {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(FirebaseDatabase.server() + "/rtdb" + p + ".json?since=" + version).openConnection();
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(30000);
                    JsonElement tree;
                    try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                        tree = JsonParser.parseReader(r);
                    }
                    String v = c.getHeaderField("X-Tree-Version");
                    if (v != null) version = Long.parseLong(v);
                    diff(tree);
                } catch (Exception e) { // server not (yet) there: try again shortly
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }

        private void diff(JsonElement tree) {
            Map<String, JsonElement> now = new TreeMap<>(DatabaseReference::byKey);
            if (tree != null && tree.isJsonObject()) tree.getAsJsonObject().entrySet().forEach(e -> now.put(e.getKey(), e.getValue()));
            if (tree != null && tree.isJsonArray()) for (int i = 0; i < tree.getAsJsonArray().size(); i++) if (!tree.getAsJsonArray().get(i).isJsonNull()) now.put(String.valueOf(i), tree.getAsJsonArray().get(i));
            String prev = null;
            for (Map.Entry<String, JsonElement> e : now.entrySet()) {
                JsonElement old = seen == null ? null : seen.get(e.getKey());
                DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                String before = prev;
                if (old == null) post(() -> listener.onChildAdded(s, before));
                else if (!old.equals(e.getValue())) post(() -> listener.onChildChanged(s, before));
                prev = e.getKey();
            }
            if (seen != null) for (Map.Entry<String, JsonElement> e : seen.entrySet())
                if (!now.containsKey(e.getKey())) post(() -> listener.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue())));
            seen = now;
        }

        private void post(Runnable r) {
            main.post(() -> {
                if (!stopped) r.run();
            });
        }
    }
}
