/*
 * Stores an int under a given key in a map, then returns the string decoded from the other two
 * arguments. The two steps do not depend on each other.
 */
package ads.core;

import java.util.HashMap;

import app.strings.Strings;

public final class ResolvedMapWriter {
    public static String putAndResolve(int value, HashMap map, String keyEnc, String keyKey, String keyIv) {
        map.put(keyEnc, value);
        return Strings.decode(keyKey, keyIv);
    }
}
