/*
 * The flag is set before the indexer is enabled, so it reads true even if enabling throws.
 */
package core

import com.facebook.appevents.aam.MetadataIndexer

/** The work that starts automatic advanced matching, handed on to the Facebook SDK's metadata indexer. */
object CoreTasks {
    @JvmField
    val TASK = Runnable {
        CoreFlags.enabled = true
        MetadataIndexer.enable()
    }
}
