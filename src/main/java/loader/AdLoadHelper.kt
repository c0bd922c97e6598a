/*
 * A static entry point that passes the context, ad unit id, request and callback unchanged to
 * AbstractRemoteClient.requestConnection and returns its result.
 */
package loader

import adsapi.LoadRequest
import android.content.Context
import app.service2.AbstractRemoteClient
import app.service2.AbstractRemoteClientImpl

/** Loads interstitial ads through the SDK. */
object AdLoadHelper {
    @JvmStatic
    fun load(context: Context, adUnitId: String, request: LoadRequest, callback: AbstractRemoteClientImpl) =
        AbstractRemoteClient.requestConnection(context, adUnitId, request, callback)
}
