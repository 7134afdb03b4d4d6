/*
 * Turns JSON text into the indented "key: value" text that the APS screen shows. format parses the
 * text with JSONTokener, passes the value to the recursive append at depth 0, and trims the
 * result. Objects give one line per key, and the key's value continues at depth + 1. Arrays of
 * plain values are joined by ", " on the current line, and nested objects or arrays each get their
 * own "[i]" line. If the text can't be parsed, format logs the error and returns the input
 * unchanged.
 */
package app.welmevo.plugins.aps.utils;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import javax.inject.Inject;
import javax.inject.Singleton;

/** JSON text as the APS screen shows it: one "key: value" a line, nested values indented. */
@Singleton
public class JSONFormatter {
    private final AAPSLogger aapsLogger;

    @Inject
    public JSONFormatter(AAPSLogger aapsLogger) {
        this.aapsLogger = aapsLogger;
    }

    public String format(String json) {
        // Null or empty input gives "" without a parse attempt or a log entry.
        if (json == null || json.isEmpty()) return "";
        try {
            StringBuilder out = new StringBuilder();
            append(out, new JSONTokener(json).nextValue(), 0);
            // Each key line starts with '\n', so trim removes the newline in front of the first
            // key.
            return out.toString().trim();
        } catch (JSONException e) {
            aapsLogger.error(LTag.APS, "Unable to format " + json, e);
            // The raw text is still returned, so the caller has something to show.
            return json;
        }
    }

    public String format(JSONObject json) {
        // A non-null object is turned into text and parsed again through format(String).
        return json == null ? "" : format(json.toString());
    }

    /**
     * Gives two spaces per level: depth 0 gives "" and depth 2 gives four spaces.
     */
    private static String indent(int depth) {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < depth; i++) spaces.append("  ");
        return spaces.toString();
    }

    /**
     * Recursive walk that adds each value to out. For {"a":1,"b":{"c":[2,3]}}, key a adds "\na:
     * 1". Key b adds "\nb: " and recurses at depth 1, which adds "\n  c: " and then "2, 3" at
     * depth 2. After trim this gives "a: 1\nb: \n  c: 2, 3".
     */
    private void append(StringBuilder out, Object value, int depth) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                out.append('\n').append(indent(depth)).append(key).append(": ");
                append(out, object.get(key), depth + 1);
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                if (item instanceof JSONObject || item instanceof JSONArray) {
                    out.append('\n').append(indent(depth)).append('[').append(i).append(']');
                    append(out, item, depth + 1);
                } else out.append(i == 0 ? "" : ", ").append(item);
            }
        } else out.append(value);
    }
}
