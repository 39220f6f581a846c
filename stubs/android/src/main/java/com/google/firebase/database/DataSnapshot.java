package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stands in for com.google.firebase.database.DataSnapshot: one child's key and JSON value.
 * getValue(Class) maps the JSON onto the class with Gson (the app's models are plain classes
 * whose property names are the JSON keys).
 */
public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public <T> T getValue(Class<T> type) {
        return exists() ? GSON.fromJson(value, type) : null;
    }

    public Object getValue() {
        return getValue(Object.class);
    }

    /** The snapshot at a relative path below this one (absent children give an empty snapshot). */
    public DataSnapshot child(String path) {
        JsonElement e = value;
        String last = key;
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(s) : null;
            last = s;
        }
        return new DataSnapshot(last, e);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
