/*
 * Zero-argument callback that dismisses the guide it wraps.
 */
package app.ads.home

import sdfhh.CKNQ

class OnGuideDismiss(
    private val guide: CKNQ,
) : () -> Unit {
    override fun invoke() {
        guide.dismissGuide()
    }
}
