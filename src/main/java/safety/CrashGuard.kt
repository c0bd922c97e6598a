/*
 * Thin static forwards to CrashShieldHandler. isBlocked and report are second names for isDisabled
 * and handleThrowable, so each pair behaves the same.
 */
package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's crash shield: an object whose code crashed is skipped from then on. */
object CrashGuard {
    @JvmStatic
    fun isDisabled(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun handleThrowable(e: Throwable, target: Any) = CrashShieldHandler.handleThrowable(e, target)

    @JvmStatic
    fun isBlocked(target: Any): Boolean = isDisabled(target)

    @JvmStatic
    fun report(e: Throwable, target: Any) = handleThrowable(e, target)
}
