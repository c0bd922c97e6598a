package ui

import Oo0.u3007oO_2
import androidx.lifecycle.Lifecycle

/** Base of the app's screens; the ad engine checks its lifecycle before showing a full-screen ad. */
open class BaseActivity : u3007oO_2() {
    val lifecycleRegistry: Lifecycle
        get() = lifecycle
}
