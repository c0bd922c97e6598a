/*
 * Wraps a Runnable as a suspend function, running it on the caller's thread.
 */
package app.executor

import kotlinx.coroutines.CoroutineScope

class ConfigRunnableTask(val task:Runnable): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}
