/*
 * Lazily creates one shared holder and, on first access, its ClientApi; Kotlin's default lazy is
 * synchronized, so each is built once.
 */
package adsdk

import ads.core.AppServiceInterface
import com.google.android.gms.ads.internal.ClientApi

/** Holds the SDK's client API: it creates the ad managers and loader builders, in the app's own process. */
class ClientHolder private constructor() {
    val clientApi: AppServiceInterface by lazy { ClientApi() }

    companion object {
        @JvmStatic
        val shared: ClientHolder by lazy { ClientHolder() }

        /** The SDK version that the app's side reports to the client API. */
        const val CLIENT_VERSION = 214106000
    }
}
