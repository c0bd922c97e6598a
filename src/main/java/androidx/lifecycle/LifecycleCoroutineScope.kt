/*
 * Declares an abstract coroutine scope base that only this module can subclass.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

public abstract class LifecycleCoroutineScope internal constructor() : CoroutineScope {
}
