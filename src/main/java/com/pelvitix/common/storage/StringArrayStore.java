package com.pelvitix.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps ordered string lists in the app's preferences, one list per key.
 */
public final class StringArrayStore {

    private static final String PREFS = "string_arrays";

    private StringArrayStore() {
    }

    /** The list saved under the key, in saved order; empty when nothing is saved. */
    public static String[] load(Context context, String key) {
        // Each key holds one JSON array string, e.g. ["a","b"] loads as two values in that order.
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return new String[0];
        }
        try {
            JSONArray array = new JSONArray(json);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.getString(i);
            }
            return values;
        } catch (JSONException e) {
            return new String[0];
        }
    }

    /** Replaces the list under the key. */
    public static void save(Context context, String key, String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        // apply updates the in-memory preferences at once, so a following load sees the list, and
        // writes to disk later.
        prefs(context).edit().putString(key, array.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
