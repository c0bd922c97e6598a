/*
 * report carries the failure's exception with its code and duration; reportSuccess has no
 * exception.
 */
package ads.core;

/** Told how loading the signal program ended: an error code or a success code, and how long it took. */
public interface LoadReporter {
    void report(int code, long durationMs, Exception error);

    void reportSuccess(int code, long durationMs);
}
