/*
 * Holds one shared EventLoggerSource, made at class load; the class can't be instantiated.
 */
package ads.core;

// The shared source of whether the ad graph's event logger logs.
public final class EventLoggerHolder {
    public static final EventLoggerSource eventLogger = new EventLoggerSource();

    private EventLoggerHolder() {
    }
}
