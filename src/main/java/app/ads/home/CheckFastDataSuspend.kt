/*
 * Wraps a callback, and run simply invokes it and returns its result.
 */
package app.ads.home

class CheckFastDataSuspend(private val continuation: () -> Unit) {

    fun run() = continuation()
}
