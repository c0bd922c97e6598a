/*
 * Callback that writes each received string into the guide's tvTiming view.
 */
package app.ads.home

import sdfhh.CKNQ

class GuideTextUpdater(
    private val guide: CKNQ,
) : (String) -> Unit {
    override fun invoke(text: String) {
        guide.binding.tvTiming.setText(text)
    }
}
