/*
 * Turns each LoadRequest's data into a request parcel through the factory and submits it to the
 * session loader.
 */
package adsapi

import ads.core.SessionBase
import adsdk.RequestParcelFactory
import android.content.Context
import android.os.RemoteException
import app.util3.AppLog

/** A native ad loader: sends each request to the client API's loader. */
class AdLoaderHandle(
    private val context: Context,
    private val loader: SessionBase,
    private val requestFactory: RequestParcelFactory
) {
    fun load(request: LoadRequest) {
        try {
            loader.submitRequest(requestFactory.create(context, request.data))
        } catch (e: RemoteException) {
            // A RemoteException is logged and swallowed, so a failed submit never reaches the
            // caller.
            AppLog.errorThrowable("", e)
        }
    }
}
