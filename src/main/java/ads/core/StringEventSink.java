/*
 * Callback interface for string events, errors, warnings, and start and finish signals.
 */
package ads.core;

public interface StringEventSink {
    void logEvent(final String p0, final String p1);

    void onError(final String p0);

    void onWarning(final String p0);

    void onStart();

    void onFinish();
}
