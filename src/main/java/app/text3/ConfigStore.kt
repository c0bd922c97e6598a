/*
 * Shared concurrent map with String keys; ConcurrentHashMap rejects null keys and null values.
 */
package app.text3

import java.util.concurrent.ConcurrentHashMap

/** The on-device models of the Facebook SDK's privacy protection, by task name. */
object ConfigStore {
    @JvmField
    val entries: MutableMap<String, Any> = ConcurrentHashMap()
}
