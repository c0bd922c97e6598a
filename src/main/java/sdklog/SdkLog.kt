/*
 * Routes the SDK's failure reports to AppLog, where setup and call failures become warnings and
 * build failures become errors.
 */
package sdklog

import app.util3.AppLog

/** Logs the failed calls of the app's side of the ads SDK. */
object SdkLog {
    @JvmStatic
    fun logCallFailed(message: String, e: Throwable) = AppLog.warnWithCaller(message, e)

    @JvmStatic
    fun logSetupFailed(message: String, e: Throwable) = AppLog.warnWithCaller(message, e)

    @JvmStatic
    fun logBuildFailed(message: String, e: Throwable) = AppLog.errorThrowable(message, e)
}
