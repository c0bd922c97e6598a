/*
 * Routes binder callbacks to an AdResponseHandler; onStart and onError do nothing, and the other
 * callbacks each call one handler method.
 */
package adsdk

import ads.core.AbstractBinderStub2
import ads.core.ParcelableInfo
import ads.signal.AdResponseHandler

/** Hands the events of a loader's ads to the app's listener. */
class AdListenerWrapper(private val handler: AdResponseHandler) : AbstractBinderStub2() {
    override fun onStop() = handler.finish()

    override fun onError(i: Int) {}

    override fun onStart() {}

    override fun onComplete() = handler.onSuccess()

    override fun onCancel() = handler.start()

    override fun onPause() = handler.prepare()

    override fun onResume() = handler.stop()

    /**
     * toBinderInfo runs first, so the handler receives the converted info and never the
     * ParcelableInfo itself.
     */
    override fun onEvent(errorInfo: ParcelableInfo) = handler.handleResponse(errorInfo.toBinderInfo())
}
