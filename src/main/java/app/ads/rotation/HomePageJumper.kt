/*
 * Waits 300 ms, then, only if the owner is at least STARTED, opens CKNQ and finishes the owner.
 */
package app.ads.rotation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import lanmeto.GuideActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sdfhh.CKNQ

/**
 * 说明：跳转到主页的逻辑单元，
 */
class HomePageJumper(private val owner: GuideActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 等待 300ms
        delay(300L)

        // 仅在生命周期达到指定状态时执行跳转
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        val viewModel = owner.viewModel
        val activity: Activity = owner

        // When the view model reports an ad showing, no activity is started, but the owner still
        // finishes below.
        if (!viewModel.isAdShowing) {
            activity.startActivity(
                Intent(
                    activity,
                    CKNQ::class.java
                )
            )
        }
        activity.finish()
    }
}
