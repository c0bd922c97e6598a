/*
 * An immutable holder that pairs a string key with a boolean flag and a long time.
 */
package app.upload;

public final class SessionRecord {
    public final String key;
    public final boolean flag;
    public final long time;

    public SessionRecord(String key, boolean flag, long time) {
        this.key = key;
        this.flag = flag;
        this.time = time;
    }
}
