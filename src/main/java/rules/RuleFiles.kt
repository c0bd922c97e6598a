/*
 * fileOf maps an id to a file named id plus .acl in the no-backup files directory of the given
 * context. When no context is given it uses CKOJ.deviceContext. For example, the id main gives
 * main.acl.
 */
package rules

import android.content.Context
import sdfhl.CKOJ
import java.io.File

/** Files of the routing rules (access control lists), kept under the no-backup folder. */
object RuleFiles {
    private const val SUFFIX = ".acl"

    @JvmStatic
    @JvmOverloads
    fun fileOf(id: String, context: Context = CKOJ.deviceContext) = File(context.noBackupFilesDir, id + SUFFIX)
}
