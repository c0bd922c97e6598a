/*
 * Subclasses supply their contents as a HashMap, whose own toString gives the stored text form.
 * parse turns such text back into a map of Integer keys to Long values.
 */
package ads.core;

import java.util.HashMap;
import java.util.Map;

/** A small map of numbered long values that is kept as a string (the map's own text form). */
public abstract class SerializedMap<K, V> {
    public abstract HashMap<K, V> toMap();

    @Override
    public String toString() {
        return toMap().toString();
    }

    /** Reads the text form written by {@link #toString}: "{0=12, 1=null}". Null when it can't be read. */
    public static HashMap<Integer, Long> parse(String text) {
        // Text that is null or not wrapped in braces gives null; "{}" and "{ }" give an empty map.
        if (text == null || text.length() < 2 || text.charAt(0) != '{' || text.charAt(text.length() - 1) != '}') {
            return null;
        }
        HashMap<Integer, Long> map = new HashMap<>();
        String body = text.substring(1, text.length() - 1).trim();
        if (body.isEmpty()) {
            return map;
        }
        try {
            // split drops trailing empty pieces, so "{0=1,}" parses, but "{,0=1}" yields an empty
            // piece with no = and gives null. A repeated key keeps its last value.
            for (String entry : body.split(",")) {
                int eq = entry.indexOf('=');
                if (eq < 0) {
                    return null;
                }
                String value = entry.substring(eq + 1).trim();
                map.put(Integer.valueOf(entry.substring(0, eq).trim()), value.equals("null") ? null : Long.valueOf(value));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return map;
    }
}
