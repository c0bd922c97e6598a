package util

import dy.na.mic.bean.DynamicAdDetailBean

/** Defaults of the ad settings. */
object AppSettings {
    /** The waterfall of a slot that the config does not name: empty. */
    val defaultList: List<DynamicAdDetailBean> = emptyList()
}
