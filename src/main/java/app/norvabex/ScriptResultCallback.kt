/*
 * Stores a script's answer in its entry while holding the tracker's pending lock, the same lock
 * dumpTo takes. A null answer leaves the entry waiting.
 */
package app.norvabex

import android.webkit.ValueCallback

/** Keeps a page script's answer for its web view's entry. */
class ScriptResultCallback(
    private val tracker: WebViewTracker,
    private val entry: WebViewTracker.Entry
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        synchronized(tracker.pending) {
            entry.result = value
        }
    }
}
