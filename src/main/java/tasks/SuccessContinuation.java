/*
 * Maps a successful result to a follow-on task, and may throw JSONException.
 */
package tasks;

import org.json.JSONException;

public interface SuccessContinuation<TResult, TContinuationResult> {

    Task<TContinuationResult> apply2(TResult tresult) throws JSONException;
}
