/*
 * Kills processes whose executable base name is in killTargets by scanning the entries that
 * PidFileFilter accepts under a decoded directory. Each entry's decoded per-process file is read
 * as its command line, and the base name of its first NUL-separated field is matched against the
 * set.
 */
package app.vpn

import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import logging.Logger
import app.parse.CharsetHolder
import app.strings.XorCodec
import app.support.util.MiscUtils
import java.io.File
import java.io.IOException

object VpnProcessKiller {
    init {
        XorCodec.decode("", "")
        XorCodec.decode("", "")
        XorCodec.decode("", "")
    }

    @JvmField
    val killTargets: Set<String> =
        MiscUtils.asSetOf(XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""))

    fun killVpnProcesses() {
        File(XorCodec.decode("", ""))
            .listFiles(PidFileFilter.INSTANCE)
            ?.forEach { pidDir ->
                val cmdLine = try {
                    val f = File(pidDir, XorCodec.decode("", ""))
                    f.bufferedReader(CharsetHolder.DEFAULT).readText()
                } catch (e: IOException) {
                    // An entry whose file cannot be read is skipped, and the scan goes on with the
                    // remaining entries.
                    return@forEach
                }
                // The executable path is the part of the command line before the first NUL
                val exe = File(cmdLine.split('\u0000', limit = 2).first())
                if (exe.name in killTargets) {
                    try {
                        val pid = pidDir.name
                        Os.kill(pid.toInt(), OsConstants.SIGKILL)
                    } catch (e: ErrnoException) {
                        // ESRCH means no such process exists any more, so it is not logged; any
                        // other errno is logged with the path and pid.
                        if (e.errno != OsConstants.ESRCH) {
                            val logger =
                                Logger.DEFAULT
                            logger.log("SIGKILL ${exe.absolutePath} (${pidDir.name}) failed")
                            logger.logError(e)
                        }
                    }
                }
            }
    }
}
