/*
 * Asks the client API for a native loader builder and wraps a non-null reply in a LoaderBuilder.
 */
package adsdk

import ads.core.AppServiceInterface
import ads.core.CallbackHolder
import android.content.Context
import android.os.RemoteException

/** Asks the client API for a builder of native ad loaders. */
class LoaderBuildTask(
    private val clientApi: AppServiceInterface,
    private val context: Context,
    private val adUnitId: String,
    private val adapterCreator: AdapterCreator
) {
    /** The builder, or null when the client API could not make one. */
    fun buildLoader(context: Context, remote: Boolean): LoaderBuilder? = try {
        // The CallbackHolder wraps the context passed to this method; a null reply and a
        // RemoteException both end as null, so callers need only one check.
        clientApi.createAdapterCallback(CallbackHolder(context), adUnitId, adapterCreator, ClientHolder.CLIENT_VERSION)
            ?.let { LoaderBuilder(it) }
    } catch (e: RemoteException) {
        null
    }
}
