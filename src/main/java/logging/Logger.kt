/*
 * Both methods write at warning level through Timber, errors included. The constructor is private,
 * so DEFAULT is the only instance.
 */
package logging

import timber.log.Timber

/** Warnings and errors of the VPN parts, written through Timber. */
class Logger private constructor() {
    fun log(message: String) = Timber.w(message)

    fun logError(e: Throwable) = Timber.w(e)

    companion object {
        @JvmField
        val DEFAULT = Logger()
    }
}
