package dy.na.mic.bean

import androidx.annotation.Keep

@Keep
data class DynamicAdBean(
    var Lig_anth: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var Lig_fari: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var Lig_fusia: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var Lig_plum: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var Lig_pulch: MutableList<DynamicAdDetailBean> = mutableListOf(),
    var Lig_acity : Int = 0,
    var Lig_ophit : Int = 0
)
