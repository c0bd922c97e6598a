/*
 * A thin subclass that reaches RemoteRequest's protected constructor through its own Builder type.
 */
package adsapi

import ads.core.AdRequestInfo
import ads.signal.RemoteRequest

/** An ad request as the app builds it. */
class LoadRequest(builder: Builder) : RemoteRequest(builder) {
    /** What the SDK turns into the request parcel. */
    val data: AdRequestInfo
        get() = requestInfo

    class Builder : RemoteRequest.Builder()
}
