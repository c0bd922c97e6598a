/*
 * Adds the scope as an observer of its own lifecycle when the lifecycle state is at least
 * INITIALIZED; otherwise it cancels the coroutine context of the stored block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // LifecycleCoroutineScopeImpl is internal to lifecycle-runtime-ktx
package androidx.lifecycle

import app.upload.CoroutineUtilsKt.cancelCoroutine
import kotlinx.coroutines.CoroutineScope

internal class LifecycleRegisterLambda(
    private val source: LifecycleCoroutineScopeImpl,
) {
    private var block: Any? = null

    /**
     * The block is stored before the check runs, because the cancel branch reads it.
     */
    operator fun invoke(block: Any?) {
        this.block = block
        invokeSuspend()
    }

    fun invokeSuspend() {
        if (source.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            source.lifecycle.addObserver(source)
        } else {
            // Only this branch casts the block, so it must be a CoroutineScope here.
            cancelCoroutine((block as CoroutineScope).coroutineContext, null)
        }
    }
}
