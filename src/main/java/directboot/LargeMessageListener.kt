package directboot

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.github.shadowsocks.database.Profile
import db.DatabaseHelper
import sdfhl.CKOJ
import store.ProfileStore

/**
 * Direct boot support: while the device is locked only device-protected storage can be read, so the
 * current profile is copied there; once the user unlocks the device the copy is dropped again.
 */
@TargetApi(Build.VERSION_CODES.N)
object LargeMessageListener : BroadcastReceiver() {
    private var registered = false

    /** Listens for the user unlocking the device. */
    @JvmStatic
    fun start() {
        if (registered) return
        CKOJ.app.registerReceiver(this, IntentFilter(Intent.ACTION_USER_UNLOCKED))
        registered = true
    }

    /** Keeps the current profile readable before unlock. */
    fun update(profile: Profile? = DatabaseHelper.find(ProfileStore.id())) {
        if (profile == null) clean() else DatabaseHelper.inDeviceStorage().update(profile)
    }

    fun clean() = DatabaseHelper.inDeviceStorage().deleteAll()

    override fun onReceive(context: Context, intent: Intent) {
        clean()
        CKOJ.app.unregisterReceiver(this)
        registered = false
    }
}
