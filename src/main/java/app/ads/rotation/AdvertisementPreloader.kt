/*
 * Posts true to the owner view model's adPreloaded value when invoked.
 */
package app.ads.rotation

import lanmeto.GuideActivity

/**
 * 说明：提出的广告加载逻辑（来自 GuideActivity 的内联代码）。
 */
class AdvertisementPreloader(private val owner: GuideActivity) {
    fun invoke() {
        owner.viewModel.adPreloaded.postValue(true)
    }
}
