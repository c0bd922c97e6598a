/*
 * The abstract shape of a plugin that was found; componentName may be null, while the other names
 * are always non-null.
 */
package app.component.util

/** A plugin found on the device: the package that provides it and the names it is known by. */
abstract class KeyedItem {
    abstract val packageName: String
    abstract val componentName: String?
    abstract val aliases: Array<String>
    abstract val displayName: String
}
