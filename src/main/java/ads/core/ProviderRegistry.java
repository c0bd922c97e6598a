/*
 * Static registry of TokenSource objects, searched by validity.
 */
package ads.core;

import app.text.StringDecoder;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProviderRegistry {
    /**
     * Iteration works on a snapshot, so a source added during a lookup does not break the loop.
     */
    public static final CopyOnWriteArrayList<TokenSource> providers = new CopyOnWriteArrayList<>();

    /**
     * Returns the first valid source in insertion order. If none is valid, it throws with the
     * version appended to a fixed message; String.valueOf turns a null version into "null".
     */
    public static TokenSource getProvider(String version) throws GeneralSecurityException {
        for (TokenSource source : providers) {
            if (source.isValid()) {
                return source;
            }
        }
        String valueOf = String.valueOf(version);
        String decode = StringDecoder.decode("", "");
        throw new GeneralSecurityException(valueOf.length() != 0 ? decode.concat(valueOf) : new String(decode));
    }
}
