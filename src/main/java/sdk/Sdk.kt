/*
 * Exposes the executor and enabled logging behaviours of FacebookSdk as static calls for Java
 * callers.
 */
package sdk

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.util.concurrent.Executor

/** The Facebook SDK's executor and logging behaviours. */
object Sdk {
    @JvmStatic
    fun executor(): Executor = FacebookSdk.getExecutor()

    @JvmStatic
    val behaviors: Set<LoggingBehavior> get() = FacebookSdk.getLoggingBehaviors()
}
