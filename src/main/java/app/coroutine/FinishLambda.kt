/*
 * No-argument callback that finishes the CKNR activity it was given.
 */
package app.coroutine

import lordelia.CKNR

class FinishLambda(val activity: CKNR) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
