/*
 * Ad event listener that logs each event under keyText and updates shared counters in
 * DynamicTimeUtils. A click raises the retry count and a close raises the other counter. Both a
 * failed load and a successful load call onCompleted.produce, so the callback alone cannot tell
 * the caller which outcome happened.
 */
package ads

import ads.signal.AdEventListener
import ads.signal.AdapterInfo
import app.cache.sync.DynamicTimeUtils
import app.log.LogFacade
import app.strings.Strings
import functions.Producer

class PageSessionTask(
    private val keyText: String,
    private val onCompleted: Producer<Unit>
) : AdEventListener() {

    init {
        Strings.XorCodec.decode(
            "",
            ""
        )
    }

    override fun onAdClicked() {
        LogFacade.debug(
            keyText + Strings.XorCodec.decode(
                "",
                ""
            )
        )
        // Only clicks raise the retry count here; loads and failures leave it unchanged.
        DynamicTimeUtils.instance.incrementRetryCount()
    }

    override fun onAdClosed() {
        // The counter is raised before the log line is written.
        DynamicTimeUtils.instance.incrementCounter()
        LogFacade.debug(
            keyText + Strings.XorCodec.decode(
                "",
                ""
            )
        )
    }

    override fun onAdFailedToLoad(
        adapterInfo: AdapterInfo
    ) {
        Strings.XorCodec.decode(
            "",
            ""
        )
        // The message is keyText, a decoded text, the adapter name and a closing bracket.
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
                .append(']')
                .toString()
        )
        // Failure finishes the session the same way a successful load does.
        onCompleted.produce()
    }

    override fun onAdLoaded() {
        LogFacade.debug(
            keyText + Strings.XorCodec.decode(
                "",
                ""
            )
        )
        onCompleted.produce()
    }
}
