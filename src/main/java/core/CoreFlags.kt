/*
 * A mutable global flag that Java reads as a static field.
 */
package core

/** Whether the Facebook SDK's automatic advanced matching (metadata indexing) was started. */
object CoreFlags {
    @JvmField
    var enabled = false
}
