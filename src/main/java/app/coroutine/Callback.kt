/*
 * Single-method listener interface; implementers react to completion in onDone.
 */
package app.coroutine

interface Callback {
    fun onDone()
}
