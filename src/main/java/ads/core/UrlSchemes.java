/*
 * Holds one fixed, unmodifiable set of two decoded scheme strings; callers can only test
 * membership, since any change throws UnsupportedOperationException.
 */
package ads.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The URL schemes a redirect may lead to. */
public final class UrlSchemes {
    public static final Set<String> ALLOWED = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""))));

    private UrlSchemes() {
    }
}
