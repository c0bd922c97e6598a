/*
 * Registers itself for the user-unlock broadcast. When the broadcast arrives it deletes the
 * locked-device profile copy and unregisters, so it handles one unlock per start call.
 */
package directboot

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import sdfhl.CKOJ
import java.io.File

/**
 * Direct boot support: while the device is locked the service can only read device-protected storage,
 * where it keeps a copy of the current profile; once the user unlocks the device the copy is dropped.
 */
@TargetApi(Build.VERSION_CODES.N)
object LargeMessageListener : BroadcastReceiver() {
    private var registered = false

    /** The copy of the current profile kept for a locked device. */
    val file get() = File(CKOJ.deviceContext.noBackupFilesDir, "directBootProfile")

    /** Listens for the user unlocking the device. */
    @JvmStatic
    fun start() {
        // The flag keeps a second start from registering the same receiver twice.
        if (registered) return
        CKOJ.app.registerReceiver(this, IntentFilter(Intent.ACTION_USER_UNLOCKED))
        registered = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        file.delete()
        CKOJ.app.unregisterReceiver(this)
        // Resetting the flag after unregistering lets a later start listen again.
        registered = false
    }
}
