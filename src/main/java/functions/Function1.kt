/*
 * Single-argument callable that AdLoader uses to pass load results onward.
 */
package functions

interface Function1<in P1, out R> : Function<R> {
    fun invoke(p1: P1): R
}
