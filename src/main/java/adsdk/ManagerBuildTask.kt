/*
 * Requests an app-open manager from the client API for one size and ad unit, and returns it
 * untyped, or null on RemoteException.
 */
package adsdk

import ads.core.AdSizeParcel
import ads.core.AppServiceInterface
import ads.core.CallbackHolder
import android.content.Context
import android.os.RemoteException

/** Asks the client API for the manager that loads one app-open ad. */
class ManagerBuildTask(
    private val clientApi: AppServiceInterface,
    private val context: Context,
    private val adSize: AdSizeParcel,
    private val adUnitId: String,
    private val adapterCreator: AdapterCreator,
    /** The kind of ad the manager loads (1: app open). */
    val format: Int
) {
    /** The manager, or null when the client API could not make one. */
    fun buildManager(context: Context, remote: Boolean): Any? = try {
        // The adapterCreator is what lets the client API create adapters by class name; unlike the
        // loader task, the reply is returned without wrapping.
        clientApi.createFluidService(CallbackHolder(context), adSize, adUnitId, adapterCreator, ClientHolder.CLIENT_VERSION)
    } catch (e: RemoteException) {
        null
    }
}
