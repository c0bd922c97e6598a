/*
 * Captures its creation time when it is built and falls back to a random hex id when no value is
 * given. Entries stay null in the store-only form.
 */
package app.upload;

import java.math.BigInteger;
import java.util.List;

/**
 * A per-app value the store keeps in its backoffs map for a limited time: it remembers when it was made
 * (elapsed realtime) so that the store makes a new one once the configured lifetime is over. Made by the store
 * alone it carries a fresh random id; made for an upload request it carries the request's entries.
 */
public class ExpiringValue {
    public final long createdAt;
    public final String value;
    public final List entries;

    public ExpiringValue(AppEventStore store) {
        this(store, null, null);
    }

    public ExpiringValue(AppEventStore store, List entries, String value) {
        this.createdAt = store.getConfig().elapsedRealtime();
        this.entries = entries;
        if (value == null) {
            byte[] bytes = new byte[16];
            store.getAppService().o8o0().nextBytes(bytes);
            // Signum 1 keeps the number non-negative. Leading zero bytes vanish in hex, so the id
            // is at most 32 digits and may be shorter.
            value = new BigInteger(1, bytes).toString(16);
        }
        this.value = value;
    }
}
