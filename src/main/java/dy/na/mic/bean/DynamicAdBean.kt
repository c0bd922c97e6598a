/*
 * Holds five mutable lists of DynamicAdDetailBean entries and two Int values.
 */
package dy.na.mic.bean

import androidx.annotation.Keep

/**
 * Every field has a default (an empty list or zero), so the class also gets a no-argument
 * constructor.
 */
@Keep
data class DynamicAdBean(
    var lig_anth: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var lig_fari: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var lig_fusia: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var lig_plum: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var lig_pulch: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var lig_acity : Int = 0,
    var lig_ophit : Int = 0
)
