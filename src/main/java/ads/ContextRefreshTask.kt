/*
 * Handles an AbstractRemoteClient result and always ends by calling onCompleted. On failure it
 * logs keyText with the adapter name and passes null. On success it casts the result and calls
 * onDataReceived with a PriceReporter built from the stored context with the argument 0, then
 * passes the client on. The same steps run in ContextLoadTask, which uses 1 and a different hook.
 */
package ads

import android.content.Context
import ads.signal.SignalAdapterInfo
import app.log.LogFacade
import app.service2.AbstractRemoteClient
import app.service2.AbstractRemoteClientImpl
import app.strings.Strings
import functions.Function1

class ContextRefreshTask(
    private val keyText: String,
    private val onCompleted: Function1<Any?, Unit>,
    private val context: Context
) : AbstractRemoteClientImpl() {

    override fun onFailure(adapterInfo: SignalAdapterInfo) {
        Strings.XorCodec.decode(
            "",
            ""
        )
        LogFacade.debug(
            StringBuilder()
                .append(keyText)
                .append(
                    Strings.XorCodec.decode(
                        "",
                        ""
                    )
                )
                .append(adapterInfo.name)
                .toString()
        )
        // A failed refresh gives onCompleted null instead of a client.
        onCompleted.invoke(null)
    }

    override fun onSuccess(result: AbstractRemoteClient) {
        val client = result as AbstractRemoteClient
        Strings.XorCodec.decode(
            "",
            ""
        )
        // This call comes before onCompleted, so the receiver sees a client that has already been
        // given its PriceReporter.
        client.onDataReceived(
            PriceReporter(
                context,
                0
            )
        )
        onCompleted.invoke(client)
    }
}
