/*
 * Wraps each AdInfoInterface the loader delivers in a new RemoteSessionStub before passing it to
 * onNativeAdLoaded.
 */
package adsdk

import ads.core.AdInfoInterface
import ads.core.RemoteStub3
import ads.core.RemoteSessionStub
import listeners.ServiceListener

/** Hands each native ad that a loader delivers to the app's listener. */
class NativeListenerWrapper(private val listener: ServiceListener) : RemoteStub3() {
    override fun attachCallback(callback: AdInfoInterface) = listener.onNativeAdLoaded(RemoteSessionStub(callback))
}
