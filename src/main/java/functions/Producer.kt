/*
 * Zero-argument supplier whose produce method returns a value of covariant type T.
 */
package functions

interface Producer<out T> : Function<T> {
    fun produce(): T
}
