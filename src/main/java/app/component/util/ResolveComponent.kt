/*
 * Wraps a resolved Android component and exposes its package, names, aliases and an inner flag as
 * KeyedItem properties. Each value is read from the subclass's componentInfo by a lazy holder on
 * first access, so base construction never touches componentInfo before the subclass has set it.
 */
package app.component.util

import android.content.pm.ComponentInfo
import android.content.pm.ResolveInfo
import app.strings.Strings
import sdfhl.CKOJ
import signature.SignatureExtractor

abstract class ResolveComponent(val resolveInfo: ResolveInfo) : KeyedItem() {
    private val displayNameHolder by lazy {
        // The !! throws NullPointerException if no display name is found.
        ComponentMeta.getString(componentInfo, Strings.decode("", ""))!!
    }
    private val metaStringsHolder by lazy {
        // A String gives one alias, an Int is read as a resource id of the owning app, any other
        // type fails, and a missing entry gives an empty array.
        componentInfo.metaData?.get(Strings.decode("", ""))
            ?.let {
                when (it) {
                    is String -> arrayOf(it)
                    is Int ->
                        componentInfo.applicationInfo
                            .let { i ->
                                CKOJ.instance.mainContext().packageManager
                                    .getResourcesForApplication(i)
                            }
                            .let { resources ->
                                if (resources.getResourceTypeName(it) == Strings.decode("", ""))
                                    arrayOf(resources.getString(it))
                                else
                                    resources.getStringArray(it)
                            }
                    else -> error(Strings.decode("", ""))
                }
            } ?: arrayOf<String>()
    }
    private val componentNameHolder by lazy {
        ComponentMeta.getString(componentInfo, Strings.decode("", ""))
    }
    private val signatureMatchHolder by lazy {
        // True when any signature of the package is in ComponentMeta.trustedSignatures.
        SignatureExtractor.getSignatures(CKOJ.instance.getPackageInfo(componentInfo.packageName))
            .any { ComponentMeta.trustedSignatures.contains(it) }
    }

    override val packageName: String
        get() = componentInfo.packageName

    abstract val componentInfo: ComponentInfo

    override val componentName: String?
        get() = componentNameHolder

    override val aliases: Array<String>
        get() = metaStringsHolder

    open val isInner
        get() = signatureMatchHolder

    override val displayName: String
        get() = displayNameHolder
}
