/*
 * Fires one asynchronous GET request to a decoded address through a new OkHttp client, and a
 * CacheUpdateCallback receives the response or failure.
 */
package app.ads.home

import app.cache.sync.CacheUpdateCallback
import app.strings.XorCodec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall

class ConnectSuspend {

    fun run() {
        val server = XorCodec.decode("", "")
        val appContext = OkHttpClient()
        val builder = Request.Builder()
        builder.url(server)
        val manuscript = builder.build()
        RealCall(appContext, manuscript, false).enqueue(CacheUpdateCallback())
    }
}
