/*
 * Zero-argument callback that closes the given activity when invoked.
 */
package app.dialog

import brasalio.CKNS

class FinishLambda(val activity: CKNS) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
