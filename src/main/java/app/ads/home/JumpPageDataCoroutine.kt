package app.ads.home

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import lordelia.CKNR
import sdfhh.CKNQ

// Waits briefly, then opens the results page only while the host is still in the foreground.
class JumpPageDataCoroutine(private val host: CKNQ, private val bundle: Bundle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        if (host.lifecycleRegistry.currentState != Lifecycle.State.RESUMED) {
            return
        }
        host.launchActivity(CKNR::class.java, 120, bundle)
    }
}
