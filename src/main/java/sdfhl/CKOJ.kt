/*
 * Everything goes through the Application, which must be assigned to app before any member is
 * used. Reading app earlier throws UninitializedPropertyAccessException. Every property is
 * computed afresh from that application on each read. The VPN service CKNV is started as a
 * foreground service and stopped by sending it an intent with ACTION_STOP, so the stop goes
 * through the service's own intent handling.
 */
package sdfhl

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.UserManager
import androidx.core.content.ContextCompat
import sdfhm.CKNV

/** The VPN core: the application, its device-protected storage and the system services the VPN uses. */
object CKOJ {
    lateinit var app: Application

    val instance: CKOJ get() = this

    /** Storage that stays readable before the user unlocks the device (direct boot). */
    val deviceContext: Context
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) app else app.createDeviceProtectedStorageContext()
    val userManager: UserManager get() = app.getSystemService(UserManager::class.java)!!
    val notificationManager: NotificationManager get() = app.getSystemService(NotificationManager::class.java)!!
    val packageInfo: PackageInfo get() = getPackageInfo(app.packageName)

    fun mainContext(): Context = app

    @Suppress("DEPRECATION")
    fun getPackageInfo(packageName: String): PackageInfo = app.packageManager.getPackageInfo(packageName,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
        else PackageManager.GET_SIGNATURES)!!

    /** Asks the system whether the app may run the VPN: null when it may, else the consent screen to show. */
    fun prepare(): Intent? = VpnService.prepare(app)

    fun startService() = ContextCompat.startForegroundService(app, Intent(app, CKNV::class.java))

    fun stopService() {
        app.startService(Intent(app, CKNV::class.java).setAction(CKNV.ACTION_STOP))
    }
}
