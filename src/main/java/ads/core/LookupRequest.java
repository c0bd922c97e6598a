/*
 * Holds one final payload string for a lookup; nothing else is kept.
 */
package ads.core;

/** The source of the signal telling whether a lookup of its payload gives the expected answer. */
public final class LookupRequest {
    public final String payload;

    public LookupRequest(String payload) {
        this.payload = payload;
    }
}
