/*
 * Maps string keys to shared flows that are created on first use. Senders post through Event
 * wrappers and receivers collect the flow, and the whole process shares one map.
 */
package dy.na.mic.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** App-wide event bus: one shared flow per key, between the screens (server picked, timer ticks). */
object SharedFlowBus {
    /**
     * The flows keep no replay, so a late collector misses earlier values, and a value posted
     * while no collector is active is dropped.
     */
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any?>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The flow of [key]; a collector gets the values sent after it started. */
    fun getFlow(key: String): MutableSharedFlow<Any?> =
        flows.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 16) }

    fun of(key: String): Event<Any?> = Event(getFlow(key))

    /**
     * The cast is unchecked, so a wrong T fails only when a collector uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getEvent(key: String): Event<T> = Event(getFlow(key) as MutableSharedFlow<T>)

    class Event<T>(val flow: MutableSharedFlow<T>) {
        /** Sends [value] to the collectors without suspending the caller. */
        fun post(value: T) {
            // When the 16-slot buffer is full, a coroutine on the main dispatcher emits the value
            // and suspends until there is room; the supervisor job keeps one failure from
            // cancelling the other coroutines.
            if (!flow.tryEmit(value)) scope.launch { flow.emit(value) }
        }

        fun postEvent(value: T) = post(value)
    }
}
