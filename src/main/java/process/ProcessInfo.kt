/*
 * Chooses by SDK level between Application.getProcessName and reading /proc/self/cmdline, so both
 * paths give the same name, such as the package name for the main process.
 */
package process

import android.app.Application
import android.os.Build
import java.io.File

/** Name of the process this code runs in (the app runs its VPN parts in the main process). */
object ProcessInfo {
    @JvmStatic
    fun currentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        // Before P the name is the command line of this process, cut at its first NUL
        return File("/proc/self/cmdline").readText().substringBefore('\u0000').trim()
    }
}
