/*
 * A no-argument callback that sets SharedPrefs.flagA to false when invoked.
 */
package app.ads.home

import app.prefs.SharedPrefs

object ClearFlagAction : () -> Unit {
    override fun invoke() {
        SharedPrefs.flagA =
            false
    }
}
