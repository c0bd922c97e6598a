/*
 * Exposes the activity's Lifecycle under a plain property name.
 */
package ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/** Base of the app's screens; the ad engine checks its lifecycle before showing a full-screen ad. */
open class BaseActivity : AppCompatActivity() {
    val lifecycleRegistry: Lifecycle
        get() = lifecycle
}
