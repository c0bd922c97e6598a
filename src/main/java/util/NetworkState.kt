/*
 * Checks the active network through ConnectivityManager, using the app from Utils.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

/** Whether the device has a usable network: ads are asked for only then. */
object NetworkState {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // A missing manager or no active network both count as not connected.
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
