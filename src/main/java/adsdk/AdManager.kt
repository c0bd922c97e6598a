/*
 * Three remote calls set the mode, set the load callback and load; each declares RemoteException,
 * so Java callers must handle it.
 */
package adsdk

import ads.core.AdRequest
import android.os.RemoteException

/** A manager of the client API that loads one full-screen ad. */
interface AdManager {
    @Throws(RemoteException::class)
    fun setMode(mode: ModeParcel)

    @Throws(RemoteException::class)
    fun setLoadCallback(callback: CallbackWrapper)

    @Throws(RemoteException::class)
    fun loadAd(request: AdRequest): Boolean
}
