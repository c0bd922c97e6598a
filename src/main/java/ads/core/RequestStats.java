/*
 * Plain mutable fields with no logic; counts and flags start at zero, false and null.
 */
package ads.core;

/** The running figures of a request ({@link RequestState}): attempts, start time, whether it was served from cache or failed, and its last message. */
public final class RequestStats {
    public int count;
    public long startTimeMillis;
    public boolean cached;
    public boolean failed;
    public String lastMessage;
}
