/*
 * Forwards to the SDK's check of whether implicit purchase logging is enabled.
 */
package settings

import com.facebook.appevents.internal.AutomaticAnalyticsLogger

/** Whether the Facebook SDK warns about purchases the app logs itself while it logs them automatically too. */
object LogSettings {
    @JvmStatic
    fun shouldWarn(): Boolean = AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()
}
