/*
 * Every method does nothing: submitted requests are discarded, identifier and version are null,
 * and isEnabled is false, whatever the EmptyLoader holds.
 */
package adsdk

import ads.core.RemoteServiceStub2
import ads.core.AdRequest

/** A native ad loader over the empty loader: it takes requests and loads nothing. */
class EmptyLoaderWrapper(val loader: EmptyLoader) : RemoteServiceStub2() {
    override fun submitRequest(request: AdRequest?) {}

    override fun submitRequestWithFlags(request: AdRequest?, flags: Int) {}

    override fun getIdentifier(): String? = null

    override fun getVersion(): String? = null

    override fun isEnabled(): Boolean = false
}
