/*
 * Launches CKNS from a CKNQ host with request code 119, passing a boolean flag and the first
 * stored preference value.
 */
package app.ads.home

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.prefs.SharedPrefs
import sdfhh.CKNQ
import brasalio.CKNS
import strings.Strings

fun jumpToServerList(host: CKNQ) {
    // Does nothing unless the host is at least STARTED, so a stopped host never launches.
    if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    val args = Bundle()
    if (host.target.name == Strings.decode("", "")) {
        args.putBoolean(SharedPrefs.prefKeyFour, true)
    } else {
        args.putBoolean(SharedPrefs.prefKeyFour, false)
    }
    args.putString(SharedPrefs.prefKeyFive, SharedPrefs.readFirstValue())
    host.launchActivity(
        CKNS::class.java,
        119,
        args
    )
}
