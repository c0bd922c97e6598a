/*
 * Asynchronous source of the ID: fetchConfig returns a Task that completes with ResultData.
 */
package app.result;

import tasks.Task;

/** A source of the app-set ID: the Play-services client or the local fallback. */
public interface ResultSource {
    Task<ResultData> fetchConfig();
}
