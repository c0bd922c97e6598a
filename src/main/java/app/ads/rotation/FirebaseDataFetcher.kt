/*
 * Fetches and activates Remote Config while advancing the owner's progress bar every 140 ms. It
 * then calls GuideActivity.startFlow once the fetch completes or four seconds pass. The completion
 * listener only sets a local flag, which the loop polls on each tick. On timeout, the caller's
 * scope is cancelled before the flow starts.
 */
package app.ads.rotation

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lanmeto.GuideActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * 流程概述： 获取 FirebaseRemoteConfig 实例 -> 异步拉取并激活 -> addOnCompleteListener 回调标记完成 -> 4 秒内每 140ms 推进进度条 -> 完成或超时后调用 owner.startFlow()
 * 说明： 负责通过 Firebase 获取远程配置并在完成/超时后调用 owner.startFlow()。
 */
class FirebaseDataFetcher(private val owner: GuideActivity) {
    suspend fun load(scope: CoroutineScope) {
        var fetchCompleted = false
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                fetchCompleted = true
            }
        try {
            withTimeout(4000L) {
                while (isActive) {
                    owner.loadingProgress++
                    owner.binding.progressBar.setProgress(owner.loadingProgress)
                    if (fetchCompleted) {
                        GuideActivity.startFlow(owner)
                        // Cancelling the timeout block's own scope makes the next delay throw and
                        // end the loop. That exception is not a TimeoutCancellationException, so
                        // the catch does not run startFlow a second time.
                        cancel()
                    }
                    delay(140L)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // 超时：取消外层协程并继续流程
            scope.cancel()
            GuideActivity.startFlow(owner)
        }
    }
}
