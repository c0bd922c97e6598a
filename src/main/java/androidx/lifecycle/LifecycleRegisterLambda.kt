package androidx.lifecycle

import app.upload.cancelCoroutine
import kotlinx.coroutines.CoroutineScope

internal class LifecycleRegisterLambda(
    private val source: LifecycleCoroutineScopeImpl,
) {
    private var block: Any? = null

    operator fun invoke(block: Any?) {
        this.block = block
        invokeSuspend()
    }

    fun invokeSuspend() {
        if (source.lifecycle.currentState >= Lifecycle.State.STARTED) {
            source.lifecycle.addObserver(source)
        } else {
            (block as CoroutineScope).coroutineContext.cancelCoroutine()
        }
    }
}
