/*
 * Two callbacks, each carrying the source so one listener can serve several.
 */
package ads.core;

/** Told of a transfer's progress (status codes) and of the range a source finished. */
public interface TaskCallback<S> {
    void notifyStatus(S source, int status);

    void notifyResult(S source, UriRange range);
}
