package app.ads.home

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import host.ResultHostActivity
import kotlinx.coroutines.delay
import results.ResultsActivity

// Waits briefly, then opens the results page only while the host is still in the foreground.
suspend fun ResultHostActivity.JumpPageDataCoroutine(bundle: Bundle) {
    delay(300)
    if (lifecycleRegistry.currentState != Lifecycle.State.RESUMED) {
        return
    }
    openPage(ResultsActivity::class.java, 120, bundle)
}
