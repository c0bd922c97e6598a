/*
 * Gives Java callers a static entry point to Kotlin's null-first compareValues.
 */
package app.compare

/** Compares two values in their natural order, nulls first (Kotlin's compareValues). */
object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
