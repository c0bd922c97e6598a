/*
 * Exposes Kotlin's sortedWith to Java, which returns a new list and leaves the input as it is.
 */
package util

/** List helpers of Kotlin's standard library. */
object ListUtils {
    @JvmStatic
    fun <T> sortedWith(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)
}
