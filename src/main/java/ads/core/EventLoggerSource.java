/*
 * Reads the flag on every get, so a changed flag takes effect on the next read without a new
 * source.
 */
package ads.core;

// Tells whether the ad graph's event logger logs: the event-log flag.
public final class EventLoggerSource implements TypedCallback<Boolean> {
    @Override
    public final Boolean get() {
        return FlagProvider.instance.values.get(ConfigFlags.EVENT_LOG_ENABLED);
    }
}
