package app.ads.home

import app.cache.sync.CacheUpdateCallback
import app.net.AppContext
import app.net.Manuscript
import app.net.connection.ConnectionRequest
import app.strings.XorCodec

class ConnectSuspend {

    fun run() {
        val server = XorCodec.decode("", "")
        val appContext = AppContext()
        val builder = Manuscript.Builder()
        builder.setSource(server)
        val manuscript = builder.build()
        ConnectionRequest(appContext, manuscript, false).connect(CacheUpdateCallback())
    }
}
