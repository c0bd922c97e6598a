package ads.signal;

/**
 * Signal timestamp.
 */
public final class SignalTimestamp {
    public final long timestampMillis;

    /**
     * Instance of Signal timestamp; only the timestamp is kept.
     */
    public SignalTimestamp(int count, String uid, long timestampMillis) {
        super();
        this.timestampMillis = timestampMillis;
    }
}
