/*
 * Handles a Loader result and always ends by calling onCompleted. On failure it logs keyText
 * followed by the adapter name and passes null. On success it casts the result to Loader and
 * installs a PriceReporter, built from the stored context with the argument 1, as its signal
 * callback before passing the loader on.
 */
package ads

import android.content.Context
import ads.signal.SignalAdapterInfo
import loader.Loader
import app.log.LogFacade
import app.strings.Strings
import functions.Function1

class ContextLoadTask(
    private val keyText: String,
    private val onCompleted: Function1<Any?, Unit>,
    private val context: Context
) : Loader.LoaderBase() {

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
        // Failure hands null to onCompleted, so the receiver must accept a missing loader.
        onCompleted.invoke(null)
    }

    override fun onSuccess(result: Loader) {
        val loader = result as Loader
        Strings.XorCodec.decode(
            "",
            ""
        )
        // The callback is installed before onCompleted runs, so the receiver gets a loader that is
        // already wired to PriceReporter.
        loader.setSignalCallback(
            PriceReporter(
                context,
                1
            )
        )
        onCompleted.invoke(loader)
    }
}
