package eventserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the Firebase Realtime Database: one JSON tree in memory. Every write raises a
 * version number and wakes the readers waiting for a change (long polls of the client stand-in).
 */
public final class Tree {
    private final JsonObject root = new JsonObject();
    private long version;
    private long keys;

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    /** The subtree at path (a copy), or null when nothing is there. */
    public synchronized JsonElement get(String path) {
        JsonElement e = root;
        for (String s : split(path)) {
            if (!e.isJsonObject() || (e = e.getAsJsonObject().get(s)) == null) return null;
        }
        return e.deepCopy();
    }

    /** Writes value at path (null removes it), making the parents on the way. */
    public synchronized void put(String path, JsonElement value) {
        String[] seg = split(path);
        if (seg.length == 0) throw new IllegalArgumentException("cannot replace the root");
        JsonObject o = root;
        for (int i = 0; i < seg.length - 1; i++) {
            JsonElement c = o.get(seg[i]);
            if (c == null || !c.isJsonObject()) {
                if (value == null || value.isJsonNull()) return;
                o.add(seg[i], c = new JsonObject());
            }
            o = c.getAsJsonObject();
        }
        if (value == null || value.isJsonNull()) o.remove(seg[seg.length - 1]);
        else o.add(seg[seg.length - 1], value.deepCopy());
        version++;
        notifyAll();
    }

    /** Writes each member of values under path, leaving the other children as they are. */
    public synchronized void patch(String path, JsonObject values) {
        for (String k : values.keySet()) put(path + "/" + k, values.get(k));
    }

    /** A new child key; keys sort in the order they were made, like Firebase push ids. */
    public synchronized String newKey() {
        return String.format("-K%013d%05d", System.currentTimeMillis(), keys++ % 100000);
    }

    public synchronized long version() {
        return version;
    }

    /** Waits up to ms for a version other than since, then returns the subtree at path. */
    public synchronized JsonElement await(String path, long since, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (version == since && System.currentTimeMillis() < end) wait(Math.max(1, end - System.currentTimeMillis()));
        return get(path);
    }
}
