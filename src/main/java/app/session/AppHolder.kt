/*
 * Singleton holding process-wide state. context must be assigned before it is first read, or
 * lateinit throws. hostSuffix starts as localhost.
 */
package app.session

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The SDK's process-wide state: the application context, the executor for background work, the server host. */
object AppHolder {
    @JvmStatic
    lateinit var context: Context

    /** Host of the config server; a setting, pointed at a local stand-in where one runs. */
    @JvmStatic
    var hostSuffix: String = "localhost"

    /**
     * The pool is created on the first executor call; a cached pool reuses idle threads and adds
     * threads as needed.
     */
    private val pool: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun executor(): Executor = pool
}
