/*
 * Ad response handler that logs an error line and raises the DynamicTimeUtils retry count in
 * prepare. It does nothing in finish. In handleResponse it logs keyText with the adapter name and
 * then calls onCompleted.
 */
package ads

import ads.signal.AdResponseHandler
import ads.signal.SignalAdapterInfo
import app.cache.sync.DynamicTimeUtils
import app.log.LogFacade
import app.strings.Strings
import functions.Function1

class PageLoadTask(
    private val keyText: String,
    private val onCompleted: Function1<Any?, Unit>
) : AdResponseHandler() {

    override fun prepare() {
        LogFacade.error(
            keyText + Strings.XorCodec.decode(
                "",
                ""
            )
        )
        DynamicTimeUtils.instance.incrementRetryCount()
    }

    /**
     * Left empty, so finishing changes no counter and does not call onCompleted.
     */
    override fun finish() {

    }

    override fun handleResponse(
        adapterInfo: SignalAdapterInfo
    ) {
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
        // Only null is ever passed here, so onCompleted never gets a result object from this
        // handler.
        onCompleted.invoke(null)
    }
}
