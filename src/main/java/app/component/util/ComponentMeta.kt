/*
 * Reads component meta-data and builds, once, the set of signatures of the app's own package.
 */
package app.component.util

import android.content.pm.ComponentInfo
import android.content.pm.Signature
import sdfhl.CKOJ
import signature.SignatureExtractor

/** What the app reads from plugin components: their meta-data and the signatures it trusts. */
object ComponentMeta {
    /** The meta-data [key] of [info]: a string, or the string resource it names; null when absent. */
    fun getString(info: ComponentInfo, key: String): String? = when (val value = info.metaData?.get(key)) {
        // An Int is taken as a string resource id and resolved in the component's own application
        // resources; any other type throws IllegalStateException through error.
        null -> null
        is String -> value
        is Int -> CKOJ.instance.mainContext().packageManager
            .getResourcesForApplication(info.applicationInfo).getString(value)
        else -> error("meta-data $key of ${info.name} is a ${value.javaClass.name}")
    }

    /** A plugin signed like the app itself is trusted. */
    val trustedSignatures: Set<Signature> by lazy {
        // lazy builds the set on first read and reuses it after that.
        SignatureExtractor.getSignatures(CKOJ.instance.packageInfo).toSet()
    }
}
