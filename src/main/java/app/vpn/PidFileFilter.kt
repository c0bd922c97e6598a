/*
 * Accepts only directories whose whole name is decimal digits: /proc/1234 passes, while /proc/self
 * and empty names fail. The filter keeps no state, so the one INSTANCE is shared.
 */
package app.vpn

import java.io.File
import java.io.FileFilter

/** Keeps the entries of /proc that are processes: folders named by a number. */
class PidFileFilter : FileFilter {
    override fun accept(file: File) = file.isDirectory && file.name.isNotEmpty() && file.name.all { it in '0'..'9' }

    companion object {
        @JvmField
        val INSTANCE = PidFileFilter()
    }
}
