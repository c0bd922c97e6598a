/*
 * One shared instance passes the context and the request data to AdRequestBuilder.INSTANCE, which
 * builds the AdRequest.
 */
package adsdk

import ads.core.AdRequest
import ads.core.AdRequestBuilder
import ads.core.AdRequestInfo
import android.content.Context

/** Turns a request's data into the parcel that the SDK's managers and loaders take. */
class RequestParcelFactory private constructor() {
    fun create(context: Context, data: AdRequestInfo): AdRequest = AdRequestBuilder.INSTANCE.buildRequest(context, data)

    companion object {
        // @JvmField exposes INSTANCE to Java as a plain static field.
        @JvmField
        val INSTANCE = RequestParcelFactory()
    }
}
